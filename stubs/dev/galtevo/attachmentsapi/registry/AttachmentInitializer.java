// Stand-in for the attachments API.
package dev.galtevo.attachmentsapi.registry;

import dev.galtevo.attachmentsapi.attachment.Attachment;
import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;

import java.util.HashMap;
import java.util.Map;

public interface AttachmentInitializer {
    void declareAttachments(AttachmentDeclarer declarer);

    void registerAttachments(AttachmentRegistrar registrar);

    void registerSyncedAttachments(SyncedAttachmentRegistrar registrar);

    static void run(AttachmentInitializer initializer) {
        Map<AttachmentIdentifier, Attachment<?>> declared = new HashMap<>();
        initializer.declareAttachments((id, holder, type, defaultValue) -> declared.put(id, new Attachment<>(defaultValue)));
        initializer.registerAttachments(declared::get);
        initializer.registerSyncedAttachments(new SyncedAttachmentRegistrar() {
        });
    }
}
