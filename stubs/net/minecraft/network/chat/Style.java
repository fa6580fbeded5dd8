// Stand-in for the game's text Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
	public static final Style EMPTY = new Style(null, false);
	private final TextColor color;
	private final boolean bold;

	private Style(TextColor color, boolean bold) {
		this.color = color;
		this.bold = bold;
	}

	public TextColor getColor() {
		return color;
	}

	public boolean isBold() {
		return bold;
	}

	public Style withColor(ChatFormatting format) {
		return new Style(new TextColor(format.getColor(), format.getName()), bold);
	}

	/**
	 * Null fails unboxing here; the game accepts null to unset bold.
	 */
	public Style withBold(Boolean bold) {
		return new Style(color, bold);
	}
}
