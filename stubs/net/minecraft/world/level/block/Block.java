// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final boolean solid;
	private final int maxAge;
	private final Function<BlockPos, BlockEntity> blockEntity;
	String name;

	public Block(boolean solid, int maxAge, Function<BlockPos, BlockEntity> blockEntity) {
		this.solid = solid;
		this.maxAge = maxAge;
		this.blockEntity = blockEntity;
	}

	/**
	 * Builds a new state on each call, while the game returns one stored default state.
	 */
	public BlockState defaultBlockState() {
		return new BlockState(this, 0);
	}

	public boolean isSolid() {
		return solid;
	}

	public int getMaxAge() {
		return maxAge;
	}

	@Override
	public String toString() {
		return name;
	}

	public BlockEntity newBlockEntity(BlockPos pos) {
		return blockEntity == null ? null : blockEntity.apply(pos);
	}
}
