/*
 * Mod entry point, built once with the mod's own event bus. It attaches the item, entity and
 * creative-tab deferred registers and the network handler to that bus, then hooks the special-moon
 * manager, the effects handler and a command registration onto the game-wide NeoForge bus. The
 * registers have to be attached here, during construction, or their entries never reach the game
 * registries.
 */
package net.mcreator.zombieapocalypsealphaversion;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.zombieapocalypsealphaversion.command.SpecialMoonCommand;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModItems;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModTabs;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonNetworkHandler;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonEffectsHandler;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod("zombie_apocalypse_alpha_version")
public class ZombieApocalypseAlphaVersionMod {
	/**
	 * Public logger named after this class, so messages from anywhere in the mod share one source
	 * name.
	 */
	public static final Logger LOGGER = LogManager.getLogger(ZombieApocalypseAlphaVersionMod.class);

	public ZombieApocalypseAlphaVersionMod(IEventBus modEventBus) {
		ZombieApocalypseAlphaVersionModItems.REGISTRY.register(modEventBus);
		ZombieApocalypseAlphaVersionModEntities.REGISTRY.register(modEventBus);
		ZombieApocalypseAlphaVersionModTabs.REGISTRY.register(modEventBus);
		SpecialMoonNetworkHandler.register(modEventBus);
		// Passing a Class rather than an instance registers only that class's static handler
		// methods.
		NeoForge.EVENT_BUS.register(SpecialMoonManager.class);
		NeoForge.EVENT_BUS.register(SpecialMoonEffectsHandler.class);
		NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> SpecialMoonCommand.register(event.getDispatcher()));
	}
}
