// Stand-in for the game's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item BONE_MEAL = register("bone_meal");
	public static final Item ROTTEN_FLESH = register("rotten_flesh");
	public static final Item DIAMOND = register("diamond");
	public static final Item DIAMOND_SWORD = register("diamond_sword");
	public static final Item GOLDEN_APPLE = register("golden_apple");
	public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple");
	public static final Item EMERALD = register("emerald");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item EXPERIENCE_BOTTLE = register("experience_bottle");
	public static final Item BOOK = register("book");

	/**
	 * Gives every item default properties, while the game sets per-item ones such as the sword's
	 * durability.
	 */
	private static Item register(String name) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
}
