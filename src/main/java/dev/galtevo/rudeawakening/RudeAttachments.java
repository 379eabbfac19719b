/*
 * Declares and registers a per-world attachment holding the UUIDs of spawn-protected players,
 * starting as an empty ArrayList; the mixins add and remove entries through the static
 * spawnProtected handle.
 */
package dev.galtevo.rudeawakening;

import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;
import dev.galtevo.attachmentsapi.registry.AttachmentDeclarer;
import dev.galtevo.attachmentsapi.registry.AttachmentInitializer;
import dev.galtevo.attachmentsapi.registry.AttachmentRegistrar;
import dev.galtevo.attachmentsapi.registry.SyncedAttachmentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public class RudeAttachments implements AttachmentInitializer {
    public static AttachmentIdentifier spawnProtectedID = AttachmentIdentifier.of(RudeAwakeningMain.MOD_ID, "spawn_protection");
    public static dev.galtevo.attachmentsapi.attachment.Attachment<List<UUID>> spawnProtected;

    @Override
    public void declareAttachments(AttachmentDeclarer declarer) {
        // The target class is given by its intermediary name and mapped to the runtime name, so
        // the declaration matches whatever mappings are loaded.
        declarer.declareAttachment(spawnProtectedID, FabricLoader.getInstance().getMappingResolver().mapClassName("intermediary", "net.minecraft.class_3218"), List.class, new ArrayList<>());
    }

    @Override
    public void registerAttachments(AttachmentRegistrar registrar) {
        // spawnProtected stays null until this runs, so the mixins depend on registration having
        // finished first.
        spawnProtected = registrar.registerAttachment(spawnProtectedID);
    }
    @Override
    public void registerSyncedAttachments(SyncedAttachmentRegistrar syncedAttachmentRegistrar) {
    }
}
