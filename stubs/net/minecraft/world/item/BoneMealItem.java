// Stand-in for the game's BoneMealItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Properties properties) {
		super(properties);
	}

	public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
		BlockState state = level.getBlockState(pos);
		if (state.age() >= state.getBlock().getMaxAge())
			return false;
		// Adds exactly one stage here, while the game's crops gain a random two to five.
		level.setBlockAndUpdate(pos, new BlockState(state.getBlock(), state.age() + 1));
		return true;
	}
}
