// Stand-in for the dedicated server's console.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Scanner;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    /**
     * Instead of starting a dedicated server, this reads console lines of command, name and an
     * optional argument and applies them to stub players.
     */
    public static void main(String[] args) throws Exception {
        Knot.launch();
        var world = new class_3218();
        var playerManager = new class_3324();
        var players = new HashMap<String, class_3222>();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            var a = (in.nextLine() + " - -").split(" ");
            var player = players.computeIfAbsent(a[1], name -> new class_3222(name, world));
            if (a[2].equals("saved")) player.savedData = new class_2487();
            player.bed = a[2].equals("bed") ? new class_243(5, 70, 5) : null;
            switch (a[0]) {
                case "join" -> new class_3248(playerManager).addToServer(player);
                case "respawn" -> playerManager.respawnPlayer(player, false);
                case "land" -> player.onGround = true;
                case "swim" -> player.y = 50;
                case "damage" -> System.out.println(player.isInvulnerableTo(new class_1282(a[2].equals("fall") ? class_8103.field_42250 : null)) ? "Spared" : "Hurt");
                default -> System.out.println("Usage: join|respawn|land|swim|damage NAME [saved|bed|fall]");
            }
            if (a[0].matches("land|swim")) player.tick();
        }
    }
}
