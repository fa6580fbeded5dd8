// Stand-in for the loader's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<ResourceLocation, ClientBound<?>> CLIENT_BOUND = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CLIENT_BOUND.put(type.id(), new ClientBound<>(codec, handler));
		return this;
	}

	/**
	 * Stub-only: round-trips the payload through its codec into the handler, with no network.
	 */
	public static void deliverToClient(CustomPacketPayload payload) {
		ClientBound<?> registration = CLIENT_BOUND.get(payload.type().id());
		if (registration == null)
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered");
		registration.deliver(payload);
	}

	private record ClientBound<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void deliver(CustomPacketPayload payload) {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			codec.encode(buffer, (T) payload);
			handler.handle(codec.decode(buffer), task -> {
				// Runs the task at once; the game queues it for the main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			});
		}
	}
}
