// Stand-in for the game's Camera.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
	public Vec3 getPosition() {
		var player = Minecraft.getInstance().player;
		return new Vec3(player.getX(), player.getY() + 1.62, player.getZ());
	}

	public FogType getFluidInCamera() {
		// Always NONE here, unlike the game.
		return FogType.NONE;
	}
}
