// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * A record with a fixed age field; the game keeps age as a block-state property.
 */
public record BlockState(Block block, int age) {
	public Block getBlock() {
		return block;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean isSolid() {
		return block.isSolid();
	}
}
