/*
 * Grants immunity to one damage tag while the player's UUID is in their world's spawn-protection
 * list, filled by the placement mixins, and removes it on the first tick the player is on the
 * ground or their block holds a non-empty fluid.
 */
package dev.galtevo.rudeawakening.mixin;

import dev.galtevo.rudeawakening.RudeAttachments;
import dev.galtevo.rudeawakening.access.ServerPlayerEntityAccess;

import java.util.Objects;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Debug(export = true)
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements ServerPlayerEntityAccess {
    /**
     * Cast of the mixed-in instance itself, letting the handlers call player methods on this
     * object.
     */
    @Unique class_3222 entity = (class_3222) (Object) this;

    @Inject(at = @At("HEAD"), method = "isInvulnerableTo", cancellable = true)
    private void rudeAwakening$skipDamageIfProtected(class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        // Only sources carrying the field_42250 tag are blocked; any other damage falls through to
        // the normal check.
        if (RudeAttachments.spawnProtected.get(entity.method_51469()).contains(entity.method_5667()) && damageSource.method_48789(class_8103.field_42250)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void rudeAwakening$setUnprotected(CallbackInfo ci) {
        if (RudeAttachments.spawnProtected.get(entity.method_51469()).contains(entity.method_5667())) {
            // Protection ends once the player lands or enters any fluid
            if (entity.method_24828() || entity.method_37908().method_8316(entity.method_24515()) != class_3612.field_15906.method_15785()) {
                // removeIf drops every copy of the UUID, since repeated respawns can add it to the
                // list more than once.
                RudeAttachments.spawnProtected.get(entity.method_51469()).removeIf(id -> Objects.equals(id, entity.method_5667()));
            }
        }
    }
}
