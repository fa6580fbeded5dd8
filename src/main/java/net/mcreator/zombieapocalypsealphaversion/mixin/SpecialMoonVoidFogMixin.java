/*
 * Shuts off VoidFogRenderer while a special moon is active. isRendering reports false, setupFog
 * returns false without running its body, and setupColor is cancelled before it can change any
 * color. When the moon is inactive, all three run unchanged. The check happens at the head of
 * every call, so the result follows the handler's current state.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "mod.adrenix.nostalgic.helper.candy.level.fog.VoidFogRenderer")
public class SpecialMoonVoidFogMixin {

    private static final Logger LOGGER = LogManager.getLogger("SpecialMoonMixin");
    private static long lastDebugLog = 0;

    /**
     * Logs at most once every 5000 ms. Later messages within that window are discarded, and the
     * timestamp is separate from the other mixins'.
     */
    private static void debugLog(String msg) {
        long now = System.currentTimeMillis();
        if (now - lastDebugLog > 5000) {
            lastDebugLog = now;
            LOGGER.debug("[SpecialMoonMixin] " + msg);
        }
    }

    @Inject(method = "isRendering", at = @At("HEAD"), cancellable = true)
    private static void zombieapocalypse$disableVoidFogRendering(CallbackInfoReturnable<Boolean> cir) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            debugLog("VoidFog isRendering suppressed");
            cir.setReturnValue(false);
        }
    }

    /**
     * Returning false through the callback skips the whole body of setupFog, not just part of it.
     */
    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    private static void zombieapocalypse$disableVoidFogDuringSpecialMoon(CallbackInfoReturnable<Boolean> cir) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            debugLog("VoidFog setupFog suppressed");
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "setupColor", at = @At("HEAD"), cancellable = true)
    private static void zombieapocalypse$keepVanillaFogColor(CallbackInfo ci) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            debugLog("VoidFog setupColor suppressed");
            ci.cancel();
        }
    }
}
