// Stand-in for the game's AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends Mob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean isBaby() {
		return age < 0;
	}

	public void setBaby(boolean baby) {
		age = baby ? -24000 : 0;
	}

	/**
	 * Ignores forced, which the game uses to track forced ageing.
	 */
	public void ageUp(int seconds, boolean forced) {
		if (age < 0)
			age = Math.min(0, age + seconds * 20);
	}
}
