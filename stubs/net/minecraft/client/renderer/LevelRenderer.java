// Stand-in for the game's LevelRenderer: a mixin target only; nothing is rendered here.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
