// Stand-in for the game's BaseSpawner.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class BaseSpawner {
	private int ticks;

	public void serverTick(ServerLevel level, BlockPos pos) {
		// Only counts ticks and spawns nothing.
		ticks++;
	}

	public int getTicks() {
		return ticks;
	}
}
