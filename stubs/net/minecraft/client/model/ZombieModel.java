// Stand-in for the game's ZombieModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieModel<T extends Zombie> extends EntityModel<T> {
	/**
	 * Ignores root, while the game's model looks up its named child parts in it.
	 */
	public ZombieModel(ModelPart root) {
	}
}
