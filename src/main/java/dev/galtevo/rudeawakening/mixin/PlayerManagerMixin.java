/*
 * Replaces the teleport target in respawnPlayer and onPlayerConnect with a position from
 * RudeAwakeningMain.roll and marks the player as spawn-protected. On respawn it acts only when the
 * Optional position local is empty, and the rolled position is kept in randomSpawn so the
 * spawn-position packet can be given the same value; the teleport wrapper must therefore run
 * before the packet modifier within the same call. On connect it acts only when the compound local
 * is null and randomFirstTime is on.
 */
package dev.galtevo.rudeawakening.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.galtevo.rudeawakening.RudeAttachments;
import dev.galtevo.rudeawakening.RudeAwakeningMain;
import dev.galtevo.rudeawakening.config.Config;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Debug(export = true)
@Mixin(class_3324.class)
public abstract class PlayerManagerMixin {
    /**
     * Written on each respawn with an empty Optional and read by the packet modifier; it is never
     * cleared, so it holds the last rolled value.
     */
    @Unique class_2338 randomSpawn = null;

    @WrapOperation(method = "respawnPlayer", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayNetworkHandler;requestTeleport(DDDFF)V"))
    private void rudeAwakening$moveToSpawn(class_3244 instance, double x, double y, double z, float yaw, float pitch, Operation<Void> original, @Local(argsOnly = true) class_3222 player, @Local Optional<class_243> optional) {
        if (optional.isEmpty()) {
            // correct is false, so the passed 0, 0 are ignored and, when randomSpawn is on, x and
            // z come from the configured ranges; y is the original y plus addY.
            randomSpawn = RudeAwakeningMain.roll(player.method_51469(), new class_2338((int) x, (int) y, (int) z), false, 0, 0);
            RudeAwakeningMain.LOGGER.info("Override Teleport to {}", randomSpawn);
            RudeAttachments.spawnProtected.get(player.method_51469()).add(player.method_5667());
            // Yaw is kept but pitch is replaced with the configured spawnPitch.
            original.call(instance, (double)randomSpawn.method_10263(), (double)randomSpawn.method_10264(), (double)randomSpawn.method_10260(), yaw, Config.INSTANCE.spawnPitch());
        } else {
            original.call(instance, x, y, z, yaw, pitch);
        }
    }

    @ModifyArgs(method = "respawnPlayer", at = @At(value = "INVOKE", target = "Lnet/minecraft/network/packet/s2c/play/PlayerSpawnPositionS2CPacket;<init>(Lnet/minecraft/util/math/BlockPos;F)V"))
    private void rudeAwakening$spawnpacket(Args args, @Local(argsOnly = true) class_3222 player, @Local Optional<class_243> optional) {
        if (optional.isEmpty()) {
            RudeAwakeningMain.LOGGER.info("Spawn Packet to {}", randomSpawn);
            // Argument 0 is the packet's BlockPos; the float argument is left as is.
            args.set(0, randomSpawn);
        }
    }

    @WrapOperation(method = "onPlayerConnect", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayNetworkHandler;requestTeleport(DDDFF)V"))
    private void rudeAwakening$moveToSpawnOnFirstJoin(class_3244 instance, double x, double y, double z, float yaw, float pitch, Operation<Void> original, @Local(argsOnly = true) class_3222 player, @Local class_2487 comp) {
        if (comp == null && Config.INSTANCE.randomFirstTime()) {
            class_2338 spawn = RudeAwakeningMain.roll(player.method_51469(), new class_2338((int) x, (int) y, (int) z), false, 0, 0);
            RudeAwakeningMain.LOGGER.info("Player has no NBT. Spawning random to {}", spawn);

            RudeAttachments.spawnProtected.get(player.method_51469()).add(player.method_5667());
            // Unlike respawn, the incoming pitch is kept here.
            original.call(instance, (double)spawn.method_10263(), (double)spawn.method_10264(), (double)spawn.method_10260(), yaw, pitch);
        } else {
            original.call(instance, x, y, z, yaw, pitch);
        }
    }
}
