package net.mcreator.zombieapocalypsealphaversion.system;

/**
 * The four special moon types.
 */
public enum MoonType {
	/**
	 * Ordinals go over the network, so reordering or inserting constants changes which moon
	 * clients decode.
	 */
	BLOOD,
	HARVEST,
	BLUE,
	CHERRY
}
