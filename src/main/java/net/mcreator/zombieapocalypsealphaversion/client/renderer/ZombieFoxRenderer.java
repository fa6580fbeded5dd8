/*
 * Renders the zombie fox with ModelFox, built from that model's own registered layer rather than a
 * vanilla one. Every instance uses one fixed texture and a shadow radius of 0.5.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.client.model.ModelFox;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieFoxEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieFoxRenderer extends MobRenderer<ZombieFoxEntity, ModelFox<ZombieFoxEntity>> {
	/**
	 * One texture for every zombie fox, with no per-entity variants.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie-fox-on-planetminecraft-com.png");

	public ZombieFoxRenderer(EntityRendererProvider.Context context) {
		// Bakes the ModelFox.LAYER_LOCATION layer, so that layer's definition must be registered
		// before this renderer is built.
		super(context, new ModelFox<ZombieFoxEntity>(context.bakeLayer(ModelFox.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieFoxEntity entity) {
		return entityTexture;
	}
}
