/*
 * Loads configuration at startup and provides roll, the spawn-position picker used by both
 * player-placement mixins.
 */
package dev.galtevo.rudeawakening;

import dev.galtevo.rudeawakening.config.Config;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RudeAwakeningMain implements ModInitializer {
	public static final String MOD_ID = "rudeawakening";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		Config.setup();
	}

	public static class_2338 roll(class_3218 world, class_2338 original, boolean correct, int x, int z) {
		// With correct set, the passed x and z are nudged by a random amount between minus and
		// plus correctionOffset; otherwise both are replaced by draws from the configured min and
		// max ranges.
		if (correct) {
			x += world.field_9229.method_43051(-Config.INSTANCE.correctionOffset(), Config.INSTANCE.correctionOffset());
			z += world.field_9229.method_43051(-Config.INSTANCE.correctionOffset(), Config.INSTANCE.correctionOffset());
		} else {
			x = world.field_9229.method_43051(Config.INSTANCE.minX(), Config.INSTANCE.maxX());
			z = world.field_9229.method_43051(Config.INSTANCE.minZ(), Config.INSTANCE.maxZ());
		}

		// Example: original (10, 64, 20), addY 3 and randomSpawn false give (10, 67, 20); the
		// rolled x and z are used only when randomSpawn is true.
		class_2338 bp = new class_2338(Config.INSTANCE.randomSpawn() ? x : original.method_10263(), original.method_10264() + Config.INSTANCE.addY(), Config.INSTANCE.randomSpawn() ? z : original.method_10260());
		if (bp == null) return roll(world, original, true, x, z);
		return bp;
	}
}
