// Stand-in for the game's ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation OCELOT = vanilla("ocelot");
	public static final ModelLayerLocation COW = vanilla("cow");
	public static final ModelLayerLocation ZOMBIE = vanilla("zombie");
	public static final ModelLayerLocation SPIDER = vanilla("spider");
	public static final ModelLayerLocation CREEPER = vanilla("creeper");
	public static final ModelLayerLocation VILLAGER = vanilla("villager");
	public static final ModelLayerLocation PIG = vanilla("pig");
	public static final ModelLayerLocation CHICKEN = vanilla("chicken");

	/**
	 * Records nothing, while the game adds each location to a set and throws on a duplicate.
	 */
	private static ModelLayerLocation vanilla(String name) {
		return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main");
	}
}
