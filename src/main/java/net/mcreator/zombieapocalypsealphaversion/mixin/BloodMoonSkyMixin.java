/*
 * Recolors the sky pass of LevelRenderer.renderSky while SpecialMoonClientHandler reports a
 * special moon. Just before the second shader texture bind, the shader color is set to the moon
 * color with full alpha. Every setShaderColor call in the method is redirected: while the moon is
 * active, its RGB becomes the current sky color and its original alpha is kept. At the method's
 * return the shader color is set back to opaque white whether or not the moon is active, so later
 * rendering starts untinted.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class BloodMoonSkyMixin {

    private static final Logger LOGGER = LogManager.getLogger("SpecialMoonMixin");
    private static long lastDebugLog = 0;

    /**
     * Logs at most once per 5000 ms, and messages that arrive sooner are dropped, not queued. The
     * timestamp starts at 0, so the first call always logs, and this class keeps its own timestamp
     * apart from the other mixins.
     */
    private static void debugLog(String msg) {
        long now = System.currentTimeMillis();
        if (now - lastDebugLog > 5000) {
            lastDebugLog = now;
            LOGGER.debug("[SpecialMoonMixin] " + msg);
        }
    }

    @Inject(
        method = "renderSky",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderTexture(ILnet/minecraft/resources/ResourceLocation;)V",
            ordinal = 1
        )
    )
    private void onMoonTextureBind(CallbackInfo ci) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            Vector3f color = SpecialMoonClientHandler.getMoonColor();
            debugLog("Moon texture tinted");
            RenderSystem.setShaderColor(color.x(), color.y(), color.z(), 1.0f);
        }
    }

    @Redirect(
        method = "renderSky",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderColor(FFFF)V"
        )
    )
    private void tintDarkSkyElements(float r, float g, float b, float a) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            Vec3 targetSky = SpecialMoonClientHandler.getCurrentSkyColor();
            debugLog("renderSky dark element (" + r + "," + g + "," + b + ") -> sky");
            RenderSystem.setShaderColor((float) targetSky.x, (float) targetSky.y, (float) targetSky.z, a);
        } else {
            RenderSystem.setShaderColor(r, g, b, a);
        }
    }

    @Inject(method = "renderSky", at = @At("RETURN"))
    private void resetShaderColor(CallbackInfo ci) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
