// Stand-in for the game's FogRenderer: a mixin target only; nothing is rendered here.
package net.minecraft.client.renderer;

public class FogRenderer {
	public enum FogMode {
		FOG_SKY,
		FOG_TERRAIN
	}
}
