// Stand-in for the game's TextColor.
package net.minecraft.network.chat;

public class TextColor {
	private final int value;
	private final String name;

	TextColor(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name;
	}
}
