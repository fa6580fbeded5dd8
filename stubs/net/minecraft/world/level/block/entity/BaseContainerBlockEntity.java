// Stand-in for the game's BaseContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public abstract class BaseContainerBlockEntity extends BlockEntity {
	private final ItemStack[] items;

	protected BaseContainerBlockEntity(BlockPos pos, int size) {
		super(pos);
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/**
	 * Stores the stack as given, while the game also caps its size and marks the block changed.
	 */
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
