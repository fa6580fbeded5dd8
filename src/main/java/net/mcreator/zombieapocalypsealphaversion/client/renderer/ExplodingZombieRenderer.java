/*
 * Draws the exploding zombie in the ordinary zombie shape with a separate texture; every instance
 * gets the same texture location.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ExplodingZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ExplodingZombieRenderer extends MobRenderer<ExplodingZombieEntity, ZombieModel<ExplodingZombieEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/exploding_zombie.png");

	public ExplodingZombieRenderer(EntityRendererProvider.Context context) {
		// Baked from the vanilla zombie layer with a shadow radius of 0.5, so the skin has to
		// match the zombie UV layout.
		super(context, new ZombieModel<ExplodingZombieEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ExplodingZombieEntity entity) {
		return entityTexture;
	}
}
