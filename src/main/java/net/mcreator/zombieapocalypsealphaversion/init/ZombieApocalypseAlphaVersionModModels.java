/*
 * Registers the baked model layers for ModelFox and ModelWolf on the client, pairing each layer
 * location with its createBodyLayer factory, so renderers can bake those models by location at
 * startup.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.mcreator.zombieapocalypsealphaversion.client.model.ModelFox;
import net.mcreator.zombieapocalypsealphaversion.client.model.ModelWolf;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ZombieApocalypseAlphaVersionModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A renderer that bakes ModelFox.LAYER_LOCATION needs this entry, or its layer lookup
		// finds nothing.
		event.registerLayerDefinition(ModelFox.LAYER_LOCATION, ModelFox::createBodyLayer);
		event.registerLayerDefinition(ModelWolf.LAYER_LOCATION, ModelWolf::createBodyLayer);
	}
}
