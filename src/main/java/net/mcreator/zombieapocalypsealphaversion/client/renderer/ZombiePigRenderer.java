/*
 * Renders the zombie pig through the vanilla pig mesh and its own texture, so a Zombie-based
 * entity appears as a pig.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombiePigEntity;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombiePigRenderer extends MobRenderer<ZombiePigEntity, PigModel<ZombiePigEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_pig.png");

	public ZombiePigRenderer(EntityRendererProvider.Context context) {
		// ModelLayers.PIG supplies the geometry and fixes the UV layout the texture must use; 0.5f
		// is the shadow radius.
		super(context, new PigModel<ZombiePigEntity>(context.bakeLayer(ModelLayers.PIG)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombiePigEntity entity) {
		return entityTexture;
	}
}
