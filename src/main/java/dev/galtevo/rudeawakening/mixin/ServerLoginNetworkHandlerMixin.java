/*
 * Logs the player's x, y and z at the start of addToServer, before that method's own code runs.
 */
package dev.galtevo.rudeawakening.mixin;

import dev.galtevo.rudeawakening.RudeAwakeningMain;

import net.minecraft.class_3222;
import net.minecraft.class_3248;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(class_3248.class)
public abstract class ServerLoginNetworkHandlerMixin {
    /**
     * The warning is suppressed because addToServer is named only by string and tooling may not
     * resolve it against the target class.
     */
    @SuppressWarnings("UnresolvedMixinReference")
    @Inject(method = "addToServer", at = @At("HEAD"))
    private void rudeAwakening$logEarlyPosition(class_3222 player, CallbackInfo ci) {
        RudeAwakeningMain.LOGGER.info("Early position info {} {} {}", player.method_23317(), player.method_23318(), player.method_23321());
    }
}
