/*
 * Renders the citizen zombie with the vanilla villager mesh and its own skin, giving a
 * Zombie-based entity the body of a villager.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.CitzenZombieEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CitzenZombieRenderer extends MobRenderer<CitzenZombieEntity, VillagerModel<CitzenZombieEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/citzen_zombie.png");

	public CitzenZombieRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelLayers.VILLAGER, so the texture must fit the villager UV
		// layout; 0.5f sets the shadow radius.
		super(context, new VillagerModel<CitzenZombieEntity>(context.bakeLayer(ModelLayers.VILLAGER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(CitzenZombieEntity entity) {
		return entityTexture;
	}
}
