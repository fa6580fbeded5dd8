// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));
	public final RandomSource random = RandomSource.create();
	protected final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final boolean isClientSide;
	private long dayTime;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return OVERWORLD;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public RandomSource getRandom() {
		return random;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Unplaced positions read as stone below y 64 and air from 64 up, a fixed flat world
		// rather than the game's chunk data.
		return state != null ? state : (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (getBlockState(pos).getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.getBlock().newBlockEntity(pos);
			if (blockEntity != null)
				blockEntities.put(pos, blockEntity);
		}
		blocks.put(pos, state);
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public Map<BlockPos, BlockState> getPlacedBlocks() {
		return blocks;
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		int top = 64;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().getX() == x && block.getKey().getZ() == z && !block.getValue().isAir())
				top = Math.max(top, block.getKey().getY() + 1);
		return top;
	}

	/**
	 * Always true here, while the game can refuse an entity, for example when a NeoForge
	 * EntityJoinLevelEvent is cancelled.
	 */
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box))
				found.add(type.cast(entity));
		return found;
	}
}
