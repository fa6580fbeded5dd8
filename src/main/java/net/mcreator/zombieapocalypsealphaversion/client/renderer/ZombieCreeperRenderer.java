/*
 * Renders the zombie creeper with the vanilla creeper mesh and its own skin, giving a Zombie-based
 * entity a creeper's shape.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCreeperEntity;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCreeperRenderer extends MobRenderer<ZombieCreeperEntity, CreeperModel<ZombieCreeperEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_creeper.png");

	public ZombieCreeperRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelLayers.CREEPER, so the texture must match the creeper UV
		// layout; 0.5f is the shadow radius.
		super(context, new CreeperModel<ZombieCreeperEntity>(context.bakeLayer(ModelLayers.CREEPER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieCreeperEntity entity) {
		return entityTexture;
	}
}
