// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 lerp(Vec3 to, double delta) {
		return new Vec3(x + (to.x - x) * delta, y + (to.y - y) * delta, z + (to.z - z) * delta);
	}

	@Override
	public String toString() {
		// Rounds to two decimals; the game prints the full doubles.
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}
}
