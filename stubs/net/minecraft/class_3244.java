// Stand-in for ServerPlayNetworkHandler.
package net.minecraft;

public record class_3244(class_3222 player) {
    /**
     * Moves the player at once, drops yaw and prints, whereas Minecraft sends a teleport packet
     * that the client must confirm.
     */
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.x = x;
        player.y = y;
        player.z = z;
        player.pitch = pitch;
        player.onGround = false;
        System.out.println("Teleport " + player.name + " to " + x + " " + y + " " + z + " pitch " + pitch);
    }
}
