/*
 * Carries the active flag, remaining ticks and moon index from server to client. The codec writes
 * these as a boolean followed by two fixed-width ints, 9 bytes in all, and decodes them in the
 * same order.
 */
package net.mcreator.zombieapocalypsealphaversion.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Server -> Client payload that carries whether a special moon is currently
 * active, how many ticks it has left and which moon it is (-1 for none).
 */
public record SpecialMoonSyncPayload(boolean active, int remainingTicks, int moonType)
		implements CustomPacketPayload {

	/**
	 * This id is how the handler registration and incoming packets are matched, so both sides must
	 * share it.
	 */
	public static final CustomPacketPayload.Type<SpecialMoonSyncPayload> TYPE =
			new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(
					"zombie_apocalypse_alpha_version", "special_moon_sync"));

	public static final StreamCodec<FriendlyByteBuf, SpecialMoonSyncPayload> STREAM_CODEC =
			new StreamCodec<>() {
				@Override
				public SpecialMoonSyncPayload decode(FriendlyByteBuf buf) {
					// Reads must mirror the order in encode exactly; swapping the two int fields
					// would silently exchange ticks and moon index.
					boolean active = buf.readBoolean();
					int remainingTicks = buf.readInt();
					int moonType = buf.readInt();
					return new SpecialMoonSyncPayload(active, remainingTicks, moonType);
				}

				@Override
				public void encode(FriendlyByteBuf buf, SpecialMoonSyncPayload payload) {
					buf.writeBoolean(payload.active());
					buf.writeInt(payload.remainingTicks());
					buf.writeInt(payload.moonType());
				}
			};

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
