// Stand-in for the game's TrappedChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class TrappedChestBlockEntity extends ChestBlockEntity {
	/**
	 * Takes only a position; the game's constructor also takes a BlockState.
	 */
	public TrappedChestBlockEntity(BlockPos pos) {
		super(pos);
	}
}
