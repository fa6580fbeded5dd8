/*
 * Adds the mod's spawn eggs to the vanilla spawn egg creative tab whenever tab contents are built.
 * The subscriber is registered on both sides because creative tab contents are assembled wherever
 * the tabs are built. A DeferredRegister for creative tabs is also declared under the mod
 * namespace.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ZombieApocalypseAlphaVersionModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "zombie_apocalypse_alpha_version");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for every tab, so this check limits the eggs to the spawn egg tab
		// and leaves the other tabs unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// Eggs appear in the order of these calls, which differs from their declaration order
			// in the items class; get() needs the item registry to be filled already, which it is
			// by the time tab contents are built.
			tabData.accept(ZombieApocalypseAlphaVersionModItems.FAST_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.BRUTE_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.EXPLODING_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_WOLF_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_COZY_GLOW_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.TANK_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_CAT_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_PIG_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_COW_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_SPIDER_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_CREEPER_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.CITZEN_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_HEROBRINE_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_CHICKEN_SPAWN_EGG.get());
			tabData.accept(ZombieApocalypseAlphaVersionModItems.ZOMBIE_FOX_SPAWN_EGG.get());
		}
	}
}
