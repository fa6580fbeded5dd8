// Stand-in for the game's MobEffects: the one the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect LUCK = new MobEffect("luck");
}
