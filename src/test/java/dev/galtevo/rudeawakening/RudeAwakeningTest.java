/*
 * Tests the config loader and then the whole mod through the stub server. The test rewrites
 * rudeawakening.json between Config.setup calls and checks RudeAwakeningMain.roll directly. It
 * then scripts console commands on standard input and compares everything printed with an expected
 * transcript. The steps share the config file on disk, so they must run in this order.
 */
package dev.galtevo.rudeawakening;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.galtevo.rudeawakening.config.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class RudeAwakeningTest {
    @Test
    void configRollAndConsole() throws Exception {
        var file = Path.of("config/rudeawakening.json");
        Files.deleteIfExists(file);
        Config.setup();
        // Turns both flags off and sets addY to 5; the second pattern matches only the addY entry
        // of the pretty-printed defaults.
        Files.writeString(file, Files.readString(file).replace("true", "false").replace("Y\": 0", "Y\": 5"));
        Config.setup();
        // With random spawning off, y rises by addY alone: 2 + 5 = 7.
        assertEquals(new class_2338(1, 7, 3), RudeAwakeningMain.roll(new class_3218(), new class_2338(1, 2, 3), false, 0, 0));
        // Both ranges collapse to single values, and the expected spawns sit at x 8, z 9, y 69,
        // which matches the stub spawn height 64 plus addY 5.
        Files.writeString(file, "{randomSpawn: true, randomFirstTime: true, minX: 8, maxX: 8, minZ: 9, maxZ: 9, addY: 5, spawnPitch: 30}");
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setErr(System.out);
        System.setIn(new ByteArrayInputStream("""
        respawn a
        damage a fall
        damage a other
        land a
        damage a fall
        respawn a bed
        join b
        damage b fall
        swim b
        damage b fall
        join b
        """.getBytes()));
        Main.main(null);
        assertEquals("""
        Override Teleport to class_2338[x=8, y=69, z=9]
        Teleport a to 8.0 69.0 9.0 pitch 30.0
        Spawn Packet to class_2338[x=8, y=69, z=9]
        Spawn position packet class_2338[x=8, y=69, z=9] angle 0.0
        Spared
        Hurt
        Hurt
        Teleport a to 5.0 70.0 5.0 pitch 0.0
        Spawn position packet class_2338[x=0, y=64, z=0] angle 0.0
        Early position info 0.0 64.0 0.0
        Player has no NBT. Spawning random to class_2338[x=8, y=69, z=9]
        Teleport b to 8.0 69.0 9.0 pitch 0.0
        Spared
        Hurt
        Early position info 8.0 50.0 9.0
        Teleport b to 8.0 50.0 9.0 pitch 0.0
        """, out.toString().replace("[main] INFO rudeawakening - ", ""));
    }
}
