/*
 * Pulls the FogRenderer colors toward the handler's fog target during a special moon, scaled by
 * SpecialMoonRenderUtil.darkness, and only when the camera is not inside a fluid. Three hooks work
 * together. The clear color from the second clearColor call in setupColor is blended. Once
 * setupColor returns, the static fogRed, fogGreen and fogBlue fields are blended in place. After
 * setupFog, the shader fog color is set from those fields blended once more. The clear-color and
 * setupFog hooks read the darkness from the client's current level, while the setupColor hook uses
 * the level passed in.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public class SpecialMoonFogMixin {

    /**
     * Shadowed static fog channels of FogRenderer, and writes here change the values that vanilla
     * code reads afterward.
     */
    @Shadow private static float fogRed;
    @Shadow private static float fogGreen;
    @Shadow private static float fogBlue;

    @Redirect(
        method = "setupColor",
        at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;clearColor(FFFF)V", ordinal = 1)
    )
    private static void zombieapocalypse$tintClearColor(float r, float g, float b, float a, Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        // The target is used only when the moon is active, a level exists, the camera is in no
        // fluid and darkness is above zero. Example: r 0.5, target 0.1, darkness 0.5 gives 0.3.
        Vec3 target = SpecialMoonClientHandler.getFogTarget();
        if (SpecialMoonClientHandler.isSpecialMoonActive() && Minecraft.getInstance().level != null && camera.getFluidInCamera() == FogType.NONE) {
            float darkness = SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level);
            if (darkness > 0.0f) {
                RenderSystem.clearColor(r + (float)(target.x - r) * darkness, g + (float)(target.y - g) * darkness, b + (float)(target.z - b) * darkness, a);
                return;
            }
        }
        RenderSystem.clearColor(r, g, b, a);
    }

    @Inject(method = "setupColor", at = @At("RETURN"))
    private static void zombieapocalypse$tintFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, CallbackInfo ci) {
        if (!SpecialMoonClientHandler.isSpecialMoonActive() || camera.getFluidInCamera() != FogType.NONE) return;
        float darkness = SpecialMoonRenderUtil.darkness(level);
        if (darkness <= 0.0f) return;
        Vec3 target = SpecialMoonClientHandler.getFogTarget();
        // Blending the fields in place, and not only the shader color, means code that reads these
        // fields after setupColor sees the tinted color too.
        fogRed += (float)(target.x - fogRed) * darkness;
        fogGreen += (float)(target.y - fogGreen) * darkness;
        fogBlue += (float)(target.z - fogBlue) * darkness;
    }

    @Inject(method = "setupFog", at = @At("RETURN"))
    private static void zombieapocalypse$tintFogColorAfterAll(Camera camera, FogRenderer.FogMode mode, float farPlaneDistance, boolean thickFog, float partialTick, CallbackInfo ci) {
        if (!SpecialMoonClientHandler.isSpecialMoonActive() || Minecraft.getInstance().level == null) return;
        // Leave underwater / lava / powder snow fog untouched
        if (camera.getFluidInCamera() != FogType.NONE) return;
        float darkness = SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level);
        if (darkness <= 0.0f) return;
        Vec3 target = SpecialMoonClientHandler.getFogTarget();
        // The fields read here may already have been moved toward the target by the setupColor
        // hook, so this blend starts from that result.
        RenderSystem.setShaderFogColor(fogRed + (float)(target.x - fogRed) * darkness, fogGreen + (float)(target.y - fogGreen) * darkness, fogBlue + (float)(target.z - fogBlue) * darkness);
    }
}
