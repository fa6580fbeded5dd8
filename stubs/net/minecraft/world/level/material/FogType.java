// Stand-in for the game's FogType.
package net.minecraft.world.level.material;

public enum FogType {
	/**
	 * Only NONE; the game also has water, lava and powder snow fog.
	 */
	NONE
}
