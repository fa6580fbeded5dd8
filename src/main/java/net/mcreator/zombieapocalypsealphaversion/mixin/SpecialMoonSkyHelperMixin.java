/*
 * Retints the SkyHelper class's setBlueColor while a special moon is active, and @Pseudo lets the
 * mixin be skipped when that class is absent. At the head of setBlueColor, the static
 * BLUE_VOID_BUFFER holder is reached by reflection. Its value is saved and cleared when the moon
 * becomes active, and the saved value is put back once the moon ends. Inside the method, every
 * setShaderColor call and the RGB passed to VoidFogRenderer.setVoidRGB are replaced by the current
 * sky color while the moon is active, and are left unchanged otherwise.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Pseudo
@Mixin(targets = "mod.adrenix.nostalgic.helper.candy.level.SkyHelper")
public class SpecialMoonSkyHelperMixin {

    private static final Logger LOGGER = LogManager.getLogger("SpecialMoonMixin");
    private static long lastDebugLog = 0;

    /**
     * Throttles to one message per 5000 ms for this class, and other messages in that window are
     * dropped.
     */
    private static void debugLog(String msg) {
        long now = System.currentTimeMillis();
        if (now - lastDebugLog > 5000) {
            lastDebugLog = now;
            LOGGER.debug("[SpecialMoonMixin] " + msg);
        }
    }

    /**
     * Reflection handles filled by initBlueVoidReflection, usable only when reflectionReady is
     * true.
     */
    private static Field blueVoidField;
    private static Method voidClear;
    private static Method voidSet;
    private static Method voidGet;
    private static Method voidIsPresent;
    /**
     * reflectionTried makes the lookup run only once. After a failure, reflectionReady stays false
     * and every later hook returns early without retrying.
     */
    private static boolean reflectionReady = false;
    private static boolean reflectionTried = false;
    /**
     * savedBlueVoid keeps the holder's value taken at suppression. blueVoidSuppressed records that
     * it was taken, so the value is saved once per active period and restored once after it.
     */
    private static Object savedBlueVoid = null;
    private static boolean blueVoidSuppressed = false;

    // Looks up the blue void buffer holder by reflection; attempted only once
    private static void initBlueVoidReflection() {
        if (reflectionTried) return;
        reflectionTried = true;
        try {
            Class<?> skyHelperClass = Class.forName("mod.adrenix.nostalgic.helper.candy.level.SkyHelper");
            Class<?> nullableHolderClass = Class.forName("mod.adrenix.nostalgic.util.common.data.NullableHolder");

            // getField finds only public fields, and because the field is static it is later read
            // with get(null).
            blueVoidField = skyHelperClass.getField("BLUE_VOID_BUFFER");
            voidClear = nullableHolderClass.getMethod("clear");
            voidSet = nullableHolderClass.getMethod("set", Object.class);
            voidGet = nullableHolderClass.getMethod("get");
            voidIsPresent = nullableHolderClass.getMethod("isPresent");

            reflectionReady = true;
            LOGGER.debug("[SpecialMoonMixin] Blue void reflection initialized");
        } catch (Exception e) {
            LOGGER.error("[SpecialMoonMixin] Blue void reflection init failed", e);
        }
    }

    @Inject(method = "setBlueColor", at = @At("HEAD"))
    private static void zombieapocalypse$suppressBlueVoid(CallbackInfo ci) {
        if (!reflectionReady) initBlueVoidReflection();
        if (!reflectionReady) return;

        boolean active = SpecialMoonClientHandler.isSpecialMoonActive();

        try {
            if (active && !blueVoidSuppressed) {
                Object holder = blueVoidField.get(null);
                // If the holder is null or empty, nothing is saved and the flag stays false, so
                // the check repeats on the next call.
                if (holder != null && (boolean) voidIsPresent.invoke(holder)) {
                    savedBlueVoid = voidGet.invoke(holder);
                    voidClear.invoke(holder);
                    blueVoidSuppressed = true;
                    LOGGER.debug("[SpecialMoonMixin] Blue void buffer suppressed");
                }
            } else if (!active && blueVoidSuppressed) {
                Object holder = blueVoidField.get(null);
                // With a null holder the restore waits: the flag stays true and the saved value is
                // kept for the next call.
                if (holder != null) {
                    voidSet.invoke(holder, savedBlueVoid);
                    savedBlueVoid = null;
                    blueVoidSuppressed = false;
                    LOGGER.debug("[SpecialMoonMixin] Blue void buffer restored");
                }
            }
        } catch (Exception e) {
            LOGGER.error("[SpecialMoonMixin] Blue void toggle failed", e);
        }
    }

    @Redirect(
        method = "setBlueColor",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderColor(FFFF)V"
        )
    )
    private static void zombieapocalypse$tintBlueVoidColor(float r, float g, float b, float a) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            Vec3 targetSky = SpecialMoonClientHandler.getCurrentSkyColor();
            debugLog("SkyHelper color -> sky (" + targetSky.x + "," + targetSky.y + "," + targetSky.z + ")");
            RenderSystem.setShaderColor((float) targetSky.x, (float) targetSky.y, (float) targetSky.z, a);
        } else {
            debugLog("SkyHelper color PASS-THROUGH (inactive: " + r + "," + g + "," + b + ")");
            RenderSystem.setShaderColor(r, g, b, a);
        }
    }

    @ModifyArgs(
        method = "setBlueColor",
        at = @At(
            value = "INVOKE",
            target = "Lmod/adrenix/nostalgic/helper/candy/level/fog/VoidFogRenderer;setVoidRGB(FFF)V"
        )
    )
    private static void zombieapocalypse$tintVoidRGB(Args args) {
        if (SpecialMoonClientHandler.isSpecialMoonActive()) {
            Vec3 targetSky = SpecialMoonClientHandler.getCurrentSkyColor();
            debugLog("VoidRGB -> sky");
            // Indexes 0 to 2 are the red, green and blue arguments of setVoidRGB, and inactive
            // calls keep their arguments.
            args.set(0, (float) targetSky.x);
            args.set(1, (float) targetSky.y);
            args.set(2, (float) targetSky.z);
        }
    }
}
