// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/**
	 * Prints the call and the current shader alpha instead of drawing as the game does.
	 */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
		System.out.printf("[gui] blit %s %d %d %dx%d alpha %.2f%n", Minecraft.texture(texture), x, y, w, h, RenderSystem.getShaderColor()[3]);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		System.out.printf("[gui] text \"%s\" %d %d #%06X%n", text.getString(), x, y, color & 0xFFFFFF);
		return x + font.width(text);
	}
}
