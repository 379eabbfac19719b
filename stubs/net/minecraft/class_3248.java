// Stand-in for ServerLoginNetworkHandler.
package net.minecraft;

public record class_3248(class_3324 playerManager) {
    public void addToServer(class_3222 player) {
        playerManager.onPlayerConnect(player);
    }
}
