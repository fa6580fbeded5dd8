/*
 * Renders the zombie cow with the vanilla cow model, built from the baked cow model layer. Every
 * instance uses one fixed texture and a shadow radius of 0.5.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCowEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCowRenderer extends MobRenderer<ZombieCowEntity, CowModel<ZombieCowEntity>> {
	/**
	 * One texture for every zombie cow, with no per-entity variants.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie-cow.png");

	public ZombieCowRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f is the shadow radius passed to MobRenderer.
		super(context, new CowModel<ZombieCowEntity>(context.bakeLayer(ModelLayers.COW)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieCowEntity entity) {
		return entityTexture;
	}
}
