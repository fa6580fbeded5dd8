/*
 * Declares a spawn egg item for each custom mob through a NeoForge deferred item register in the
 * mod's namespace. Each entry is a supplier, so the item object is built only when the register
 * fires during item registration, not when this class loads. The eggs hand over the entity holders
 * themselves rather than resolved types, so the item registry does not depend on entity
 * registration having run first. The creative tab class reads these holders back to list the eggs.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZombieApocalypseAlphaVersionModItems {
	/**
	 * The register adds nothing until it is attached to the mod event bus; the string is the
	 * namespace of every item id below.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("zombie_apocalypse_alpha_version");
	/**
	 * The first string becomes the item id under the mod namespace, so renaming it changes the id
	 * under which saved items and recipes refer to the egg. The two ints are the egg's primary and
	 * secondary colours as packed by the caller, and new Item.Properties() leaves default stack
	 * size and settings.
	 */
	public static final DeferredItem<Item> FAST_ZOMBIE_SPAWN_EGG = REGISTRY.register("fast_zombie_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE, -6579101, -9060112, new Item.Properties()));
	public static final DeferredItem<Item> BRUTE_ZOMBIE_SPAWN_EGG = REGISTRY.register("brute_zombie_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE, -4802939, -13290964, new Item.Properties()));
	public static final DeferredItem<Item> EXPLODING_ZOMBIE_SPAWN_EGG = REGISTRY.register("exploding_zombie_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE, -15923712, -8192000, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_WOLF_SPAWN_EGG = REGISTRY.register("zombie_wolf_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF, -3355444, -13434880, new Item.Properties()));
	public static final DeferredItem<Item> TANK_ZOMBIE_SPAWN_EGG = REGISTRY.register("tank_zombie_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.TANK_ZOMBIE, -15576547, -11663866, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_CAT_SPAWN_EGG = REGISTRY.register("zombie_cat_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CAT, -16764160, -10053376, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_SPIDER_SPAWN_EGG = REGISTRY.register("zombie_spider_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SPIDER, -13421773, -10092544, new Item.Properties()));
	/**
	 * Passing the DeferredHolder rather than calling get() lets DeferredSpawnEggItem look up the
	 * entity type later, once entities exist.
	 */
	public static final DeferredItem<Item> ZOMBIE_CREEPER_SPAWN_EGG = REGISTRY.register("zombie_creeper_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CREEPER, -9006734, -16777216, new Item.Properties()));
	public static final DeferredItem<Item> CITZEN_ZOMBIE_SPAWN_EGG = REGISTRY.register("citzen_zombie_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.CITZEN_ZOMBIE, -15593199, -16708607, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_HEROBRINE_SPAWN_EGG = REGISTRY.register("zombie_herobrine_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_HEROBRINE, -16772585, -14614528, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_COZY_GLOW_SPAWN_EGG = REGISTRY.register("zombie_cozy_glow_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW, -13108, -16751104, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_PIG_SPAWN_EGG = REGISTRY.register("zombie_pig_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG, -16737946, -13108, new Item.Properties()));
	/**
	 * Every egg follows the same pattern, so adding a mob means adding an entry here and a
	 * matching accept call in the tabs class.
	 */
	public static final DeferredItem<Item> ZOMBIE_COW_SPAWN_EGG = REGISTRY.register("zombie_cow_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW, -16738048, -1, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_CHICKEN_SPAWN_EGG = REGISTRY.register("zombie_chicken_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN, -16737997, -10092544, new Item.Properties()));
	public static final DeferredItem<Item> ZOMBIE_FOX_SPAWN_EGG = REGISTRY.register("zombie_fox_spawn_egg", () -> new DeferredSpawnEggItem(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX, -16738017, -3914747, new Item.Properties()));
}
