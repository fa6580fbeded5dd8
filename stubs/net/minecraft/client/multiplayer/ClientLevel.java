// Stand-in for the game's ClientLevel: in single player its time is the server's; sky and clouds are plain day-night colours.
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

	/** 1 at noon, 0 through the night. */
	private double daylight() {
		double angle = (getDayTime() % 24000 - 6000) / 24000.0 * 2 * Math.PI;
		return Math.max(0, Math.min(1, Math.cos(angle) * 2 + 0.5));
	}

	public Vec3 getSkyColor(Vec3 pos, float partialTick) {
		return new Vec3(0.47 * daylight(), 0.65 * daylight(), daylight());
	}

	public Vec3 getCloudColor(float partialTick) {
		return new Vec3(daylight(), daylight(), daylight());
	}
}
