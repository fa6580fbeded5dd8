/*
 * Registers a server-to-client handler for the special-moon sync payload on the mod event bus.
 * When a payload arrives, the handler moves its work onto the client main thread, turns the moon
 * index into a MoonType, and stores the state in SpecialMoonClientHandler. If no moon is active,
 * it also shows a gray action-bar notice.
 */
package net.mcreator.zombieapocalypsealphaversion.network;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers the special-moon sync payload so that the server can push the active
 * moon state to clients, and routes the client-side handling to
 * {@link SpecialMoonClientHandler} via an enqueued work block.
 */
public class SpecialMoonNetworkHandler {

	/**
	 * Call this with the mod bus before payload registration fires, or the payload type is never
	 * registered.
	 */
	public static void register(IEventBus modEventBus) {
		modEventBus.addListener(SpecialMoonNetworkHandler::onRegisterPayloads);
	}

	private static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("zombie_apocalypse_alpha_version");
		registrar.playToClient(SpecialMoonSyncPayload.TYPE, SpecialMoonSyncPayload.STREAM_CODEC,
				new IPayloadHandler<SpecialMoonSyncPayload>() {
					@Override
					public void handle(SpecialMoonSyncPayload payload, IPayloadContext context) {
						// enqueueWork defers the lambda from the network thread to the client main
						// thread, where client state and the player are owned.
						context.enqueueWork(() -> {
							// The index follows MoonType declaration order, so 1 becomes HARVEST
							// and any negative value becomes null; reordering the enum changes
							// what indices mean.
							MoonType type = payload.moonType() >= 0
									? MoonType.values()[payload.moonType()]
									: null;
							SpecialMoonClientHandler.setSpecialMoonState(payload.active(), payload.remainingTicks(), type);
							Minecraft mc = Minecraft.getInstance();
							// Fires on every payload that is inactive or typeless, not only on a
							// change. It is skipped while no player exists, and true routes it to
							// the action bar.
							if (mc.player != null && (!payload.active() || type == null)) {
								mc.player.displayClientMessage(
										Component.literal("The special moon has faded.")
												.withStyle(style -> style.withColor(ChatFormatting.GRAY)),
										true);
							}
						});
					}
				});
	}
}
