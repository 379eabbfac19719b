// Stand-in for the attachments API: nothing is synced.
package dev.galtevo.attachmentsapi.registry;

public interface SyncedAttachmentRegistrar {
}
