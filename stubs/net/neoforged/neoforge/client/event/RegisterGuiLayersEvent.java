// Stand-in for the loader's RegisterGuiLayersEvent.
package net.neoforged.neoforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
	private final List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers;

	public RegisterGuiLayersEvent(List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers) {
		this.layers = layers;
	}

	/**
	 * Accepts an id already present, while the loader rejects a duplicate layer id.
	 */
	public void registerBelow(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
		for (int i = 0; i < layers.size(); i++) {
			if (layers.get(i).getKey().equals(other)) {
				layers.add(i, Map.entry(id, layer));
				return;
			}
		}
		throw new IllegalArgumentException("Attempted to order against an unregistered layer " + other);
	}
}
