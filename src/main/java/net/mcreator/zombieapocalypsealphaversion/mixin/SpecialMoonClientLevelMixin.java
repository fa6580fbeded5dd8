/*
 * Blends the sky and cloud colors returned by ClientLevel toward the handler's targets while a
 * special moon is active, weighted by SpecialMoonRenderUtil.darkness for this level. Each hook
 * runs after the vanilla method has computed its value and replaces that return value.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class SpecialMoonClientLevelMixin {

    @Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
    private void zombieapocalypse$tintSkyColor(Vec3 pos, float partialTicks, CallbackInfoReturnable<Vec3> cir) {
        if (!SpecialMoonClientHandler.isSpecialMoonActive()) return;
        float darkness = SpecialMoonRenderUtil.darkness((ClientLevel)(Object)this);
        // lerp moves each channel by the darkness fraction of the gap: a vanilla 0.6, a target of
        // 0.2 and a darkness of 0.25 give 0.5. A darkness of zero or less keeps the vanilla color.
        if (darkness > 0.0f) cir.setReturnValue(cir.getReturnValue().lerp(SpecialMoonClientHandler.getSkyColorTarget(), darkness));
    }

    @Inject(method = "getCloudColor", at = @At("RETURN"), cancellable = true)
    private void zombieapocalypse$tintCloudColor(float partialTicks, CallbackInfoReturnable<Vec3> cir) {
        if (!SpecialMoonClientHandler.isSpecialMoonActive()) return;
        float darkness = SpecialMoonRenderUtil.darkness((ClientLevel)(Object)this);
        if (darkness > 0.0f) cir.setReturnValue(cir.getReturnValue().lerp(SpecialMoonClientHandler.getCloudColorTarget(), darkness));
    }
}
