/*
 * Zombie subclass with inherited behaviour and attributes. Only its registered type and its 0.9 by
 * 1.4 hitbox separate it from a normal zombie.
 */
package net.mcreator.zombieapocalypsealphaversion.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class ZombieCowEntity extends Zombie {
	public ZombieCowEntity(EntityType<ZombieCowEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Zombie.createAttributes();
	}
}
