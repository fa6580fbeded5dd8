// Stand-in for the game's Blocks: the ones the launcher can place.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;

public class Blocks {
	public static final Block AIR = new Block(false, 0, null);
	public static final Block STONE = new Block(true, 0, null);
	public static final Block RED_BED = new BedBlock();
	public static final Block CHEST = new Block(true, 0, ChestBlockEntity::new);
	public static final Block TRAPPED_CHEST = new Block(true, 0, TrappedChestBlockEntity::new);
	public static final Block BARREL = new Block(true, 0, BarrelBlockEntity::new);
	public static final Block WHEAT = new CropBlock();
	public static final Block PUMPKIN_STEM = new StemBlock();
	public static final Block SPAWNER = new Block(true, 0, SpawnerBlockEntity::new);
}
