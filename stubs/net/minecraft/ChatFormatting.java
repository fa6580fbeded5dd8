// Stand-in for the game's ChatFormatting.
package net.minecraft;

import java.util.Locale;

public enum ChatFormatting {
	DARK_RED('4', 0xAA0000),
	GOLD('6', 0xFFAA00),
	GRAY('7', 0xAAAAAA),
	BLUE('9', 0x5555FF),
	LIGHT_PURPLE('d', 0xFF55FF),
	BOLD('l', null);

	private final char code;
	private final Integer color;

	ChatFormatting(char code, Integer color) {
		this.code = code;
		this.color = color;
	}

	public Integer getColor() {
		return color;
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	/**
	 * Case-sensitive here; the game lowercases the code before matching.
	 */
	public static ChatFormatting getByCode(char code) {
		for (ChatFormatting format : values())
			if (format.code == code)
				return format;
		return null;
	}
}
