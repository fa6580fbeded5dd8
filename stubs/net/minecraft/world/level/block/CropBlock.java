// Stand-in for the game's CropBlock: grows from age 0 to 7.
package net.minecraft.world.level.block;

public class CropBlock extends Block {
	public CropBlock() {
		super(false, 7, null);
	}
}
