/*
 * Draws the cozy glow zombie with the vanilla zombie mesh and its own texture, returning one fixed
 * texture location for every instance.
 */
package net.mcreator.zombieapocalypsealphaversion.client.renderer;

import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCozyGlowEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCozyGlowRenderer extends MobRenderer<ZombieCozyGlowEntity, ZombieModel<ZombieCozyGlowEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("zombie_apocalypse_alpha_version:textures/entities/zombie_cozy_glow.png");

	public ZombieCozyGlowRenderer(EntityRendererProvider.Context context) {
		// The zombie layer supplies the geometry, so the skin must follow its UV layout; 0.5f
		// gives the shadow radius.
		super(context, new ZombieModel<ZombieCozyGlowEntity>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieCozyGlowEntity entity) {
		return entityTexture;
	}
}
