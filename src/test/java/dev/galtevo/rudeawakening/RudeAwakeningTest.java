package dev.galtevo.rudeawakening;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.galtevo.rudeawakening.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class RudeAwakeningTest {
    @Test
    void configAndRoll() throws Exception {
        var file = Path.of("config/rudeawakening.json");
        Files.deleteIfExists(file);
        Config.setup();
        Files.writeString(file, Files.readString(file).replace("true", "false").replace("Y\": 0", "Y\": 5"));
        Config.setup();
        var pos = new class_2338(1, 2, 3);
        assertEquals(new class_2338(1, 7, 3), RudeAwakeningMain.roll(new class_3218(), pos, false, 0, 0));
        Config.INSTANCE = new Config(true, true, 8, 8, 9, 9, 0, 5, 0);
        assertEquals(new class_2338(8, 7, 9), RudeAwakeningMain.roll(new class_3218(), pos, false, 0, 0));
    }
}
