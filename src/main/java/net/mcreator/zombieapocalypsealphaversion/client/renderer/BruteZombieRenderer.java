/*
 * Renders the brute zombie with the vanilla zombie mesh and a texture of its own, so it keeps the
 * ordinary zombie shape.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.BruteZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BruteZombieRenderer extends MobRenderer<BruteZombieEntity, ZombieModel<BruteZombieEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/brute_zombie.png");

	public BruteZombieRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f is the shadow radius. Baking ModelLayers.ZOMBIE reuses the game's
		// zombie layer, so the skin has to follow the zombie UV layout.
		super(context, new ZombieModel<BruteZombieEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(BruteZombieEntity entity) {
		return entityTexture;
	}
}
