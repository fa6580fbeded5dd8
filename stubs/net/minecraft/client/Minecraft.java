// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final GameRenderer gameRenderer = new GameRenderer();
	public ClientLevel level;
	public LocalPlayer player;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * Not in the game's client: prints one line tagged with where, turning the style and § codes
	 * into tags such as <gold>.
	 */
	public static void show(String where, Component message) {
		StringBuilder line = new StringBuilder("[" + where + "] ");
		if (message.getStyle().getColor() != null)
			line.append('<').append(message.getStyle().getColor()).append('>');
		if (message.getStyle().isBold())
			line.append("<bold>");
		String text = message.getString();
		for (int i = 0; i < text.length(); i++) {
			ChatFormatting format = text.charAt(i) == '\u00a7' && i + 1 < text.length() ? ChatFormatting.getByCode(text.charAt(i + 1)) : null;
			if (format != null) {
				line.append('<').append(format.getName()).append('>');
				i++;
			} else {
				line.append(text.charAt(i));
			}
		}
		System.out.println(line);
	}

	public static String texture(ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		return location + (Minecraft.class.getClassLoader().getResource(path) == null ? " (missing texture)" : "");
	}
}
