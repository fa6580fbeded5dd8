/*
 * Renders the zombie cat with the vanilla ocelot model, built from the baked ocelot model layer.
 * Every instance uses one fixed texture and a shadow radius of 0.5.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCatEntity;
import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCatRenderer extends MobRenderer<ZombieCatEntity, OcelotModel<ZombieCatEntity>> {
	/**
	 * One texture for every zombie cat, with no per-entity variants.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie-cat-on-planetminecraft-com.png");

	public ZombieCatRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f is the shadow radius passed to MobRenderer.
		super(context, new OcelotModel<ZombieCatEntity>(context.bakeLayer(ModelLayers.OCELOT)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieCatEntity entity) {
		return entityTexture;
	}
}
