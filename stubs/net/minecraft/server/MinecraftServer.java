// Stand-in for the game's integrated server.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Path levelDat;
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld;

	public MinecraftServer(Path worldFolder) throws IOException {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		levelDat = worldFolder.resolve("level.dat");
		overworld = new ServerLevel(this, new DimensionDataStorage(worldFolder.resolve("data")));
		if (Files.exists(levelDat))
			overworld.setDayTime(Long.parseLong(NbtIo.read(levelDat).getString("DayTime")));
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return dimension == Level.OVERWORLD ? overworld : null;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public void tickServer() {
		overworld.tick();
		// NeoForge also posts ServerTickEvent.Pre before each tick, but this stub posts only Post.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void saveEverything() throws IOException {
		NeoForge.EVENT_BUS.post(new LevelEvent.Save(overworld));
		overworld.getDataStorage().save();
		CompoundTag level = new CompoundTag();
		level.putString("DayTime", Long.toString(overworld.getDayTime()));
		NbtIo.write(level, levelDat);
	}
}
