/*
 * Gives the fast zombie the stock zombie mesh and a separate skin. Nothing varies per entity, so
 * all instances look alike.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.FastZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FastZombieRenderer extends MobRenderer<FastZombieEntity, ZombieModel<FastZombieEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/fast_zombie.png");

	public FastZombieRenderer(EntityRendererProvider.Context context) {
		// ModelLayers.ZOMBIE is the game's baked zombie layer; 0.5f is the shadow radius.
		super(context, new ZombieModel<FastZombieEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(FastZombieEntity entity) {
		return entityTexture;
	}
}
