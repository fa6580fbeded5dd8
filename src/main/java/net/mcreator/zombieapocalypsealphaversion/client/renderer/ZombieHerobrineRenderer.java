/*
 * Draws the herobrine zombie in the ordinary zombie shape, telling it apart only by its own
 * texture, which is the same for all instances.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieHerobrineEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieHerobrineRenderer extends MobRenderer<ZombieHerobrineEntity, ZombieModel<ZombieHerobrineEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_herobrine.png");

	public ZombieHerobrineRenderer(EntityRendererProvider.Context context) {
		// Baked from the vanilla zombie layer, so the skin follows the zombie UV layout; 0.5f sets
		// the shadow size.
		super(context, new ZombieModel<ZombieHerobrineEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieHerobrineEntity entity) {
		return entityTexture;
	}
}
