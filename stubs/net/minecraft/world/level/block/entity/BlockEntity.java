// Stand-in for the game's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
	private final BlockPos pos;

	protected BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}

	/**
	 * Does nothing here, while the game marks the chunk for saving.
	 */
	public void setChanged() {
	}
}
