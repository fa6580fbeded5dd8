// Stand-in for the game's text Component.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	String getString();

	Style getStyle();
}
