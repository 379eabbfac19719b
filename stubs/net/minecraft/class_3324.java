// Stand-in for PlayerManager.
package net.minecraft;

import java.util.Optional;

public class class_3324 {
    public void onPlayerConnect(class_3222 player) {
        class_2487 savedData = player.savedData;
        player.networkHandler.method_14363(player.x, player.y, player.z, 0, player.pitch);
        player.savedData = savedData == null ? new class_2487() : savedData;
    }

    /**
     * Returns the same player object, whereas Minecraft builds a new player entity on respawn.
     */
    public class_3222 respawnPlayer(class_3222 player, boolean alive) {
        Optional<class_243> bed = Optional.ofNullable(player.bed);
        class_2338 spawn = player.world.spawn;
        class_243 pos = bed.orElse(new class_243(spawn.x(), spawn.y(), spawn.z()));
        player.networkHandler.method_14363(pos.x(), pos.y(), pos.z(), 0, 0);
        new class_2759(spawn, 0);
        return player;
    }
}
