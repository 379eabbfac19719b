/*
 * Holds the mod's spawn settings in the global INSTANCE. setup writes the built-in defaults as
 * pretty-printed JSON to rudeawakening.json in the config directory when that file is absent, then
 * replaces INSTANCE with whatever the file holds.
 */
package dev.galtevo.rudeawakening.config;

import com.google.gson.GsonBuilder;

import dev.galtevo.rudeawakening.RudeAwakeningMain;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

public record Config(boolean randomSpawn, boolean randomFirstTime, int minX, int maxX, int minZ, int maxZ, int correctionOffset, int addY, float spawnPitch) {
    public static Config INSTANCE = new Config(true, true, -1000, 1000, -1000, 1000, 16, 0, 0);

    public static void setup() {
        var file = FabricLoader.getInstance().getConfigDir().resolve("rudeawakening.json");
        var gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(INSTANCE));
            }
            INSTANCE = gson.fromJson(Files.readString(file), Config.class);
        } catch (Exception e) {
            // Any I/O or parse exception leaves the earlier INSTANCE in place, and setup only logs
            // it.
            RudeAwakeningMain.LOGGER.error("Could not use {}", file, e);
        }
    }
}
