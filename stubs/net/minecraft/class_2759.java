// Stand-in for PlayerSpawnPositionS2CPacket.
package net.minecraft;

public class class_2759 {
    /**
     * Prints the position and angle instead of building a packet.
     */
    public class_2759(class_2338 pos, float angle) {
        System.out.println("Spawn position packet " + pos + " angle " + angle);
    }
}
