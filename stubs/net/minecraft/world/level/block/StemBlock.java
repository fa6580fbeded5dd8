// Stand-in for the game's StemBlock.
package net.minecraft.world.level.block;

public class StemBlock extends Block {
	public StemBlock() {
		super(false, 7, null);
	}
}
