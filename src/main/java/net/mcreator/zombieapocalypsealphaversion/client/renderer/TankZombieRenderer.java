/*
 * Draws the tank zombie at normal zombie scale with the vanilla zombie mesh, so on screen it
 * differs from a zombie only in its texture.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.TankZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TankZombieRenderer extends MobRenderer<TankZombieEntity, ZombieModel<TankZombieEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/tank_zombie.png");

	public TankZombieRenderer(EntityRendererProvider.Context context) {
		// The mesh comes from the game's zombie layer, and the shadow radius is 0.5f, as for the
		// other zombies.
		super(context, new ZombieModel<TankZombieEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(TankZombieEntity entity) {
		return entityTexture;
	}
}
