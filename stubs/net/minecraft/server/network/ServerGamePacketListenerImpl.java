// Stand-in for the game's server connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
	public void send(CustomPacketPayload payload) {
		PayloadRegistrar.deliverToClient(payload);
	}
}
