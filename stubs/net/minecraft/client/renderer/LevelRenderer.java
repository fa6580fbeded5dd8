// Stand-in for the game's LevelRenderer.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
