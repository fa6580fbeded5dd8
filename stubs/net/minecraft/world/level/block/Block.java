// Stand-in for the game's Block: solid or not, the age it grows to, and the block entity it holds.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final boolean solid;
	private final int maxAge;
	private final Function<BlockPos, BlockEntity> blockEntity;

	public Block(boolean solid, int maxAge, Function<BlockPos, BlockEntity> blockEntity) {
		this.solid = solid;
		this.maxAge = maxAge;
		this.blockEntity = blockEntity;
	}

	public BlockState defaultBlockState() {
		return new BlockState(this, 0);
	}

	public boolean isSolid() {
		return solid;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public BlockEntity newBlockEntity(BlockPos pos) {
		return blockEntity == null ? null : blockEntity.apply(pos);
	}
}
