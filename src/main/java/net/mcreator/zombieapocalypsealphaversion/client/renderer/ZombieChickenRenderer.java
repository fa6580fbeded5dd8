/*
 * Renders the zombie chicken through the vanilla chicken mesh and a texture of its own, so a
 * Zombie-based entity shows up as a chicken.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieChickenEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieChickenRenderer extends MobRenderer<ZombieChickenEntity, ChickenModel<ZombieChickenEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_chicken.png");

	public ZombieChickenRenderer(EntityRendererProvider.Context context) {
		// Because the model is baked from ModelLayers.CHICKEN, the texture has to fit the chicken
		// UV layout; 0.5f is the shadow radius.
		super(context, new ChickenModel<ZombieChickenEntity>(context.bakeLayer(ModelLayers.CHICKEN)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieChickenEntity entity) {
		return entityTexture;
	}
}
