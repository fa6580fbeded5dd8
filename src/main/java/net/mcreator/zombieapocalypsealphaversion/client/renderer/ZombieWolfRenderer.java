/*
 * Draws the zombie wolf with this mod's ModelWolf mesh and its own texture. It is the only
 * renderer here that uses a custom model.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.client.model.ModelWolf;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieWolfEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieWolfRenderer extends MobRenderer<ZombieWolfEntity, ModelWolf<ZombieWolfEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_wolf.png");

	public ZombieWolfRenderer(EntityRendererProvider.Context context) {
		// bakeLayer looks the mesh up by ModelWolf.LAYER_LOCATION, so a definition from
		// ModelWolf.createBodyLayer must be registered under that key before renderers are built;
		// 0.5f is the shadow radius.
		super(context, new ModelWolf<ZombieWolfEntity>(context.bakeLayer(ModelWolf.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieWolfEntity entity) {
		return entityTexture;
	}
}
