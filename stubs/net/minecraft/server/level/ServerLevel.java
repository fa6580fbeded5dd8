// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player && filter.test(player))
				players.add(player);
		return players;
	}

	/**
	 * Only advances day time and ticks spawners and effects, while the game's level tick also
	 * moves entities and runs weather and chunks.
	 */
	public void tick() {
		setDayTime(getDayTime() + 1);
		for (BlockEntity blockEntity : blockEntities.values())
			if (blockEntity instanceof SpawnerBlockEntity spawner)
				spawner.getSpawner().serverTick(this, spawner.getBlockPos());
		for (Entity entity : entities)
			if (entity instanceof LivingEntity living)
				living.tickEffects();
	}
}
