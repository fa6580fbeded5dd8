// Stand-in for the game's server connection: a payload is encoded and handed to the client in the same process.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
	public void send(CustomPacketPayload payload) {
		PayloadRegistrar.deliverToClient(payload);
	}
}
