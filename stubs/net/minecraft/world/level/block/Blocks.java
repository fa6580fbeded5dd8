// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;

public class Blocks {
	public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();
	public static final Block AIR = register("air", new Block(false, 0, null));
	public static final Block STONE = register("stone", new Block(true, 0, null));
	/**
	 * Registered here under the name bed, while the game's id for this block is red_bed.
	 */
	public static final Block RED_BED = register("bed", new BedBlock());
	public static final Block CHEST = register("chest", new Block(true, 0, ChestBlockEntity::new));
	public static final Block TRAPPED_CHEST = register("trapped_chest", new Block(true, 0, TrappedChestBlockEntity::new));
	public static final Block BARREL = register("barrel", new Block(true, 0, BarrelBlockEntity::new));
	public static final Block WHEAT = register("wheat", new CropBlock());
	public static final Block PUMPKIN_STEM = register("pumpkin_stem", new StemBlock());
	public static final Block SPAWNER = register("spawner", new Block(true, 0, SpawnerBlockEntity::new));

	private static Block register(String name, Block block) {
		block.name = name;
		BY_NAME.put(name, block);
		return block;
	}
}
