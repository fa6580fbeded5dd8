// Stand-in for the game's ClientLevel: its time is the server's; sky and clouds have one plain colour.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
	private final Level server;

	public ClientLevel(Level server) {
		super(true);
		this.server = server;
	}

	@Override
	public long getDayTime() {
		return server.getDayTime();
	}

	/**
	 * The game's sky colour changes with time, biome and weather.
	 */
	public Vec3 getSkyColor(Vec3 pos, float partialTick) {
		return new Vec3(0.47, 0.65, 1.0);
	}

	public Vec3 getCloudColor(float partialTick) {
		return new Vec3(1.0, 1.0, 1.0);
	}
}
