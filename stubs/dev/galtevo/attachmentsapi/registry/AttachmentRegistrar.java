// Stand-in for the attachments API.
package dev.galtevo.attachmentsapi.registry;

import dev.galtevo.attachmentsapi.attachment.Attachment;
import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;

public interface AttachmentRegistrar {
    Attachment registerAttachment(AttachmentIdentifier id);
}
