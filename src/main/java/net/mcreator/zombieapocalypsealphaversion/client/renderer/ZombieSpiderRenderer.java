/*
 * Renders the zombie spider with the vanilla spider mesh and a texture of its own, giving a
 * Zombie-based entity a spider's body.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieSpiderEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieSpiderRenderer extends MobRenderer<ZombieSpiderEntity, SpiderModel<ZombieSpiderEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_spider.png");

	public ZombieSpiderRenderer(EntityRendererProvider.Context context) {
		// The texture has to follow the spider UV layout, since the model is baked from
		// ModelLayers.SPIDER; 0.5f is the shadow radius.
		super(context, new SpiderModel<ZombieSpiderEntity>(context.bakeLayer(ModelLayers.SPIDER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieSpiderEntity entity) {
		return entityTexture;
	}
}
