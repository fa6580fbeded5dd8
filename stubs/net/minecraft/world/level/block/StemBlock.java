// Stand-in for the game's StemBlock: grows from age 0 to 7.
package net.minecraft.world.level.block;

public class StemBlock extends Block {
	public StemBlock() {
		super(false, 7, null);
	}
}
