// Stand-in for the game's EntityModel: nothing is rendered here.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
