// Stand-in for the game's CropBlock.
package net.minecraft.world.level.block;

public class CropBlock extends Block {
	public CropBlock() {
		super(false, 7, null);
	}
}
