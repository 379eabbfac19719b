// Stand-in for the attachments API.
package dev.galtevo.attachmentsapi.registry;

import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;

public interface AttachmentDeclarer {
    void declareAttachment(AttachmentIdentifier id, String holderClassName, Class<?> type, Object defaultValue);
}
