/*
 * Draws a HUD layer that shows the active special moon's message near the bottom of the screen,
 * with the same moon icon on each side. It shows only while SpecialMoonClientHandler reports its
 * timed title as showing. All state comes from that handler, which supplies the moon type, the
 * fade alpha and the styled message each frame, so this class holds nothing of its own. The icons
 * fade with the alpha through the shader colour. The text is drawn after the colour is reset.
 */
package net.mcreator.zombieapocalypsealphaversion.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "zombie_apocalypse_alpha_version")
public class MoonActionbarOverlay {

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // Registering below the vanilla chat layer places this layer before chat in the draw
        // order, so chat renders on top of the icons and text.
        event.registerBelow(
                ResourceLocation.parse("chat"),
                ResourceLocation.parse("zombie_apocalypse_alpha_version:moon_actionbar_icons"),
                (guiGraphics, deltaTracker) -> render(guiGraphics)
        );
    }

    private static void render(GuiGraphics gui) {
        // Checking the title timer first stops all drawing once the handler's display window has
        // run out.
        if (!SpecialMoonClientHandler.isTitleShowing()) return;

        MoonType type = SpecialMoonClientHandler.getActiveMoon();
        if (type == null) return;

        ResourceLocation texture = textureFor(type);

        float alpha = SpecialMoonClientHandler.titleAlpha();
        Component msg = SpecialMoonClientHandler.actionbarMessage(type);

        Minecraft mc = Minecraft.getInstance();
        int textWidth = mc.font.width(msg);
        // Falls back to white when the message style has no colour; every message built by the
        // handler sets one.
        int color = msg.getStyle().getColor() != null
                ? msg.getStyle().getColor().getValue()
                : 0xFFFFFF;

        final int sw = gui.guiWidth();
        final int sh = gui.guiHeight();
        // Example on a 320-wide GUI with a 100-pixel message: textX = 160 - 50 = 110, the left
        // icon spans 70–94, and the right icon starts at 160 + 50 + 16 = 226, so each icon sits 16
        // pixels from the text.
        final int textX = sw / 2 - textWidth / 2;
        final int textY = sh - 68;
        final int leftIconX = textX - 40;
        final int rightIconX = sw / 2 + textWidth / 2 + 16;
        // The 24-pixel icons start 8 pixels above the text's top edge.
        final int iconY = textY - 8;
        final int iconSize = 24;

        RenderSystem.enableBlend();
        // The shader colour's alpha multiplies the two blits that follow, so the icons fade out
        // together with the title.
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);

        gui.blit(
                texture,
                leftIconX, iconY,
                0, 0,
                iconSize, iconSize,
                iconSize, iconSize
        );

        gui.blit(
                texture,
                rightIconX, iconY,
                0, 0,
                iconSize, iconSize,
                iconSize, iconSize
        );

        // Resetting the colour before drawString keeps the text at full opacity and keeps later
        // HUD layers from inheriting the faded tint.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();

        gui.drawString(mc.font, msg, textX, textY, color, true);
    }

    private static ResourceLocation textureFor(MoonType type) {
        // The switch expression has a case for each MoonType, so adding a moon type needs a
        // texture entry here; render never passes null because it returns early on a null type.
        return switch (type) {
            case BLOOD -> ResourceLocation.parse(
                    "zombie_apocalypse_alpha_version:textures/blood_moon.png"
            );
            case HARVEST -> ResourceLocation.parse(
                    "zombie_apocalypse_alpha_version:textures/harvest_moon.png"
            );
            case BLUE -> ResourceLocation.parse(
                    "zombie_apocalypse_alpha_version:textures/blue_moon.png"
            );
            case CHERRY -> ResourceLocation.parse(
                    "zombie_apocalypse_alpha_version:textures/cherry_moon.png"
            );
        };
    }
}
