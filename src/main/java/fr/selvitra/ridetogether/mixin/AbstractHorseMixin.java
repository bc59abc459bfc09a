/*
 * Lets a second player ride the mixin's target entity and seats that passenger behind the first
 * rider. The mobInteract hook decides when a player is seated, and the client-only positionRider
 * hook then places only the passenger at index 1, replacing the default placement.
 */
package fr.selvitra.ridetogether.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class AbstractHorseMixin {

    @Shadow
    private float field_6963;

    @Shadow
    protected abstract void method_6726(class_1657 player);

    /**
     * Runs before the target's own logic; both checks can pass, and the second then sets the same
     * result again.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void mobInteract(class_1657 player, class_1268 interactionHand, CallbackInfoReturnable<class_1269> cir) {
        class_1496 abstractHorse = (class_1496) (Object) this;
        if (!abstractHorse.method_6727() && player.method_7337()) {
            abstractHorse.method_6752(player);
            cir.setReturnValue(class_1269.field_5812);
        }

        // With exactly one passenger already on board, the interacting player is mounted as the
        // second passenger.
        if (abstractHorse.method_5782() && abstractHorse.method_5685().size() == 1) {
            this.method_6726(player);
            player.method_5873(abstractHorse, true);
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    @Inject(at = @At("HEAD"), method = "positionRider(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/entity/Entity$MoveFunction;)V", cancellable = true)
    @Environment(EnvType.CLIENT)
    protected void positionRider(class_1297 entity, class_1297.class_4738 moveFunction, CallbackInfo ci) {
        if ((Object) this instanceof class_1496 abstractHorse) {
            // Only the second passenger gets a custom seat behind the first rider
            if (!abstractHorse.method_5626(entity) || abstractHorse.method_5685().indexOf(entity) != 1) {
                return;
            }

            // Height is the target's Y plus method_5621 plus the passenger's method_5678.
            double yPos = abstractHorse.method_23318() + abstractHorse.method_5621() + entity.method_5678();
            float standAnim = this.field_6963;
            // Yaw is negated before conversion; at yaw 0 this gives sin 0 and cos 1, so the seat
            // moves 0.5 along Z and X is unchanged.
            float yawRadians = (float) Math.toRadians(-abstractHorse.method_36454());

            double xOffset = Math.sin(yawRadians) * 0.5;
            double zOffset = Math.cos(yawRadians) * 0.5;

            double baseXPos = abstractHorse.method_23317() - xOffset;
            double baseZPos = abstractHorse.method_23321() - zOffset;

            // While field_6963 is positive, the seat moves with it; at 1.0 that is 0.7 along body
            // yaw and 0.15 upward.
            if (standAnim > 0.0F) {
                float bodyYawRad = abstractHorse.field_6283 * ((float) Math.PI / 180F);
                float sinYaw = class_3532.method_15374(bodyYawRad);
                float cosYaw = class_3532.method_15362(bodyYawRad);
                float rearOffset = 0.7F * standAnim;
                float heightOffset = 0.15F * standAnim;
                baseXPos = abstractHorse.method_23317() + rearOffset * sinYaw - xOffset;
                baseZPos = abstractHorse.method_23321() - rearOffset * cosYaw - zOffset;
                yPos += heightOffset;
            }

            moveFunction.accept(entity, baseXPos, yPos, baseZPos);

            // The passenger's field_6283 is copied from the target so both face the same way.
            if (entity instanceof class_1309 livingEntity) {
                livingEntity.field_6283 = abstractHorse.field_6283;
            }

            // Cancelling skips the default placement, which would otherwise move the passenger
            // again.
            ci.cancel();
        }
    }

}
