/*
 * Zombie subclass with stock zombie attributes, drawn with the spider mesh and registered with a
 * wide but low 1.4 by 0.9 hitbox.
 */
package net.mcreator.zombieapocalypsealphaversion.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class ZombieSpiderEntity extends Zombie {
	public ZombieSpiderEntity(EntityType<ZombieSpiderEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Zombie.createAttributes();
	}
}
