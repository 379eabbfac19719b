/*
 * Targets class_5322 but adds only a private static boolean flag, starting false, and no
 * injections.
 */
package dev.galtevo.rudeawakening.mixin;

import net.minecraft.class_5322;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;

@Debug(export = true)
@Mixin(class_5322.class)
public abstract class SpawnLocatingMixin {
    private static boolean checked = false;
}
