package net.mcreator.zombieapocalypsealphaversion.system;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Server-side gameplay changes for the four special moons:
 * <ul>
 *   <li><b>Blood Moon</b> - extra zombie spawns near players, faster spawners, no sleeping, zombies deal 50% more damage.</li>
 *   <li><b>Harvest Moon</b> - nearby crops are bonemealed and baby animals age up faster.</li>
 *   <li><b>Blue Moon</b> - a chance to duplicate mob drops, 50% more mob experience and a Luck effect on players.</li>
 *   <li><b>Cherry Moon</b> - players, animals and villagers heal 2 HP every few seconds.</li>
 * </ul>
 */
public class SpecialMoonEffectsHandler {

	/**
	 * Counters count server ticks and are never reset when a moon changes. A new moon's first
	 * cycle can fire early, for example 10 ticks in if a counter was left at 30.
	 */
	private static int spawnTick = 0;
	private static int spawnerTick = 0;
	private static int cropTick = 0;
	private static int babyTick = 0;
	private static int blossomTick = 0;
	private static int luckTick = 0;

	/**
	 * Keys are packed block positions with no dimension. The set lives only in memory.
	 */
	private static final Set<Long> blessedChests = new HashSet<>();
	private static long blessedDay = -1;

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		ServerLevel overworld = event.getServer().getLevel(Level.OVERWORLD);
		if (overworld == null)
			return;
		// 24000 ticks per day, so a dayTime of 50000 gives day 2. This runs before the moon check,
		// so chest blessings reset daily even with no moon.
		long day = overworld.getDayTime() / 24000L;
		if (day != blessedDay) {
			blessedDay = day;
			blessedChests.clear();
		}
		// Every effect works only in the overworld, and only on players currently in it.
		MoonType moon = SpecialMoonManager.getActiveMoon();
		if (moon == null)
			return;
		if (moon == MoonType.BLOOD) {
			spawnTick++;
			if (spawnTick >= 40) { // every 2 seconds add a few extra zombies near each player
				spawnTick = 0;
				extraZombieSpawns(overworld);
			}
			spawnerTick++;
			if (spawnerTick >= 15) { // every 0.75 seconds bump nearby spawners so they keep firing
				spawnerTick = 0;
				speedUpSpawners(overworld);
			}
		} else if (moon == MoonType.HARVEST) {
			cropTick++;
			if (cropTick >= 40) { // every 2 seconds bonemeal some nearby crops
				cropTick = 0;
				boostCrops(overworld);
			}
			babyTick++;
			// 100 ticks is 5 seconds. The same period drives the Luck refresh and the Cherry heal.
			if (babyTick >= 100) { // baby animals age up fairly quickly
				babyTick = 0;
				growBabies(overworld);
			}
		} else if (moon == MoonType.BLUE) { // keep topping up a short Luck effect
			luckTick++;
			// The refresh every 100 ticks is shorter than the 220-tick effect, so Luck never
			// lapses while the moon lasts.
			if (luckTick >= 100) {
				luckTick = 0;
				grantLuckEffect(overworld);
			}
		} else if (moon == MoonType.CHERRY) {
			blossomTick++;
			if (blossomTick >= 100) {
				blossomTick = 0;
				healBlossomMobs(overworld);
			}
		}
	}

	/** Adds a few extra zombie spawns on the surface around every player with fewer than 20 zombies nearby. */
	private static void extraZombieSpawns(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			// The box reaches 32 blocks past the player's hitbox on every side. Only Zombie
			// instances count toward the cap of 20.
			int nearby = level.getEntitiesOfClass(Zombie.class, player.getBoundingBox().inflate(32)).size();
			if (nearby >= 20)
				continue;
			int spawnCount = level.getRandom().nextInt(4); // up to 3 extra zombies per cycle
			for (int i = 0; i < spawnCount; i++) {
				double angle = level.getRandom().nextDouble() * Math.PI * 2D;
				// Distance is 12 to 31 blocks. The int casts truncate toward zero.
				int dist = 12 + level.getRandom().nextInt(20);
				int x = player.blockPosition().getX() + (int) (Math.cos(angle) * dist);
				int z = player.blockPosition().getZ() + (int) (Math.sin(angle) * dist);
				// WORLD_SURFACE gives the first y above the highest non-air block. The check below
				// skips spots whose top block is not solid.
				int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
				BlockPos pos = new BlockPos(x, y, z);
				if (level.getBlockState(pos).isAir() && level.getBlockState(pos.below()).isSolid()) {
					EntityType<?> type = pickBloodMoonType(level.getRandom());
					// The cast assumes every type from pickBloodMoonType creates a Mob. create may
					// return null.
					Mob mob = (Mob) type.create(level);
					if (mob != null) {
						mob.setPos(x + 0.5, y, z + 0.5);
						level.addFreshEntity(mob);
					}
				}
			}
		}
	}

	/** Weighted pick of the zombie type to spawn during a Blood Moon. */
	private static EntityType<?> pickBloodMoonType(RandomSource random) {
		// Thresholds are cumulative percentages. Zombie gets 20%, Fast, Brute and Tank 8% each,
		// and Herobrine 3% (rolls 97-99). Changing one bound shifts the share of the next type.
		int roll = random.nextInt(100);
		if (roll < 20)
			return EntityType.ZOMBIE;
		if (roll < 28)
			return ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get();
		if (roll < 36)
			return ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get();
		if (roll < 44)
			return ZombieApocalypseAlphaVersionModEntities.TANK_ZOMBIE.get();
		if (roll < 50)
			return ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get();
		if (roll < 56)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get();
		if (roll < 62)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CAT.get();
		if (roll < 67)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SPIDER.get();
		if (roll < 72)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CREEPER.get();
		if (roll < 76)
			return ZombieApocalypseAlphaVersionModEntities.CITZEN_ZOMBIE.get();
		if (roll < 81)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get();
		if (roll < 85)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN.get();
		if (roll < 89)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW.get();
		if (roll < 93)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX.get();
		if (roll < 97)
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG.get();
		return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_HEROBRINE.get();
	}

	/** Cherry Moon effect: heals players and nearby animals and villagers by 2 HP. */
	private static void healBlossomMobs(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			if (player.getHealth() < player.getMaxHealth())
				player.heal(2.0f);
			// An entity near several players is healed once per nearby player.
			for (LivingEntity mob : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(32))) {
				// Only animals and villagers are healed
				if (!(mob instanceof AgeableMob) && !(mob instanceof Villager))
					continue;
				if (mob.getHealth() < mob.getMaxHealth())
					mob.heal(2.0f);
			}
		}
	}

	/** Ticks spawners around each player extra times so they fire more often. */
	private static void speedUpSpawners(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			BlockPos ppos = player.blockPosition();
			// Only every 4th block is sampled, a 9x9x5 grid of 405 positions per player. Spawners
			// off that grid are not sped up.
			for (int dx = -16; dx <= 16; dx += 4) {
				for (int dz = -16; dz <= 16; dz += 4) {
					for (int dy = -8; dy <= 8; dy += 4) {
						BlockPos pos = ppos.offset(dx, dy, dz);
						if (level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) {
							// Tick the spawner three extra times
							for (int extra = 0; extra < 3; extra++) {
								// Three extra ticks every 15 game ticks.
								spawner.getSpawner().serverTick(level, pos);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Harvest Moon: samples a 9x9x7 grid (567 positions) around each player and bonemeals each
	 * crop or stem it finds with a 1 in 4 chance.
	 */
	private static void boostCrops(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			BlockPos ppos = player.blockPosition();
			for (int dx = -12; dx <= 12; dx += 3) {
				for (int dz = -12; dz <= 12; dz += 3) {
					for (int dy = -6; dy <= 6; dy += 2) {
						BlockPos pos = ppos.offset(dx, dy, dz);
						Block block = level.getBlockState(pos).getBlock();
						if ((block instanceof CropBlock || block instanceof StemBlock) && level.random.nextInt(4) == 0) {
							// Uses a new stack each call, and there is no player.
							BoneMealItem.applyBonemeal(new ItemStack(Items.BONE_MEAL), level, pos, null);
						}
					}
				}
			}
		}
	}

	/**
	 * Harvest Moon: pushes baby animals near any player toward adulthood. A baby near several
	 * players is aged once per player.
	 */
	private static void growBabies(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			for (AgeableMob baby : level.getEntitiesOfClass(AgeableMob.class, player.getBoundingBox().inflate(32))) {
				if (baby.isBaby())
					baby.ageUp(600 + level.random.nextInt(1200), false);
			}
		}
	}

	/** During the Blood Moon, using a bed is cancelled on the server and the player is told why. */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (!SpecialMoonManager.isBloodMoonActive())
			return;
		// Runs only on the server, so the cancel and the message happen once.
		if (event.getLevel().isClientSide())
			return;
		if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof BedBlock) {
			event.setCanceled(true);
			if (event.getEntity() instanceof ServerPlayer player) {
				// Legacy formatting codes make this dark red and bold.
				player.displayClientMessage(Component.literal("\u00a74\u00a7lYou cannot sleep during the blood moon!"), true);
			}
		}
	}

	/** Zombies deal 50% more damage during the Blood Moon. */
	@SubscribeEvent
	public static void onLivingDamage(LivingIncomingDamageEvent event) {
		if (!SpecialMoonManager.isBloodMoonActive())
			return;
		// getEntity is the responsible entity, so a zombie's projectile also counts. Zombie
		// subclasses match too.
		if (!(event.getSource().getEntity() instanceof Zombie))
			return;
		// For example, 4 damage becomes 6.
		event.setAmount(event.getAmount() * 1.5f);
	}

	/**
	 * Blue Moon - each mob drop stack has a chance to be duplicated.
	 */
	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (SpecialMoonManager.getActiveMoon() != MoonType.BLUE || event.getEntity() instanceof ServerPlayer)
			return;
		Level level = event.getEntity().level();
		// Copies are added to the level, not to the drop list, so the loop is unaffected. Each
		// copy is placed at its source stack's position.
		for (ItemEntity drop : event.getDrops()) {
			// 25% chance to duplicate the drop stack
			if (level.random.nextInt(4) == 0) {
				ItemEntity extra = new ItemEntity(
						level, drop.getX(), drop.getY(), drop.getZ(),
						drop.getItem().copy());
				level.addFreshEntity(extra);
			}
		}
	}

	/**
	 * Blue Moon: mob experience is multiplied by 1.5.
	 */
	@SubscribeEvent
	public static void onLivingExperienceDrop(LivingExperienceDropEvent event) {
		if (SpecialMoonManager.getActiveMoon() != MoonType.BLUE || event.getEntity() instanceof ServerPlayer)
			return;
		// Rounded, so 1 becomes 2, 5 becomes 8, and 0 stays 0.
		event.setDroppedExperience(Math.round(event.getDroppedExperience() * 1.5f));
	}

	/** Blue Moon: refreshes a short, hidden Luck effect on every player. */
	private static void grantLuckEffect(ServerLevel level) {
		for (ServerPlayer player : level.getPlayers(p -> true)) {
			// No particles are shown.
			player.addEffect(new MobEffectInstance(MobEffects.LUCK, 220, 0, false, false));
		}
	}

	/** The first time a chest, trapped chest or barrel is opened each overworld day, 1-3 random loot stacks are
	 *  put into random slots; a stack is skipped if its slot is already occupied. */
	@SubscribeEvent
	public static void onRightClickChest(PlayerInteractEvent.RightClickBlock event) {
		// Runs whether or not a moon is active.
		if (event.getLevel().isClientSide())
			return;
		if (!(event.getLevel() instanceof ServerLevel level))
			return;
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		BlockPos pos = event.getPos();
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (!(blockEntity instanceof ChestBlockEntity) && !(blockEntity instanceof TrappedChestBlockEntity)
				&& !(blockEntity instanceof BarrelBlockEntity))
			return;
		// add returns false for a position already blessed today, so each container gets loot once
		// per day.
		if (!blessedChests.add(pos.asLong()))
			return;
		BaseContainerBlockEntity container = (BaseContainerBlockEntity) blockEntity;
		int count = 1 + level.random.nextInt(3);
		for (int i = 0; i < count; i++) {
			ItemStack stack = pickChestLoot(level);
			// A stack that lands on an occupied slot is dropped, so a full container gains
			// nothing. A double chest only uses the clicked half.
			int slot = level.random.nextInt(container.getContainerSize());
			if (container.getItem(slot).isEmpty()) {
				container.setItem(slot, stack);
			}
		}
		container.setChanged();
	}

	/**
	 * Weights out of 100: diamond 12, sword 8, golden apple 10, enchanted apple 3, emerald 20,
	 * gold 25, iron 10, bottle 8, and book 4 as the remainder.
	 */
	private static ItemStack pickChestLoot(Level level) {
		RandomSource random = level.random;
		int roll = random.nextInt(100);
		if (roll < 12)
			return new ItemStack(Items.DIAMOND, 1 + random.nextInt(2));
		if (roll < 20)
			return new ItemStack(Items.DIAMOND_SWORD);
		if (roll < 30)
			return new ItemStack(Items.GOLDEN_APPLE, 1 + random.nextInt(2));
		if (roll < 33)
			return new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
		if (roll < 53)
			return new ItemStack(Items.EMERALD, 3 + random.nextInt(6));
		if (roll < 78)
			return new ItemStack(Items.GOLD_INGOT, 2 + random.nextInt(4));
		if (roll < 88)
			return new ItemStack(Items.IRON_INGOT, 3 + random.nextInt(4));
		if (roll < 96)
			return new ItemStack(Items.EXPERIENCE_BOTTLE, 1 + random.nextInt(3));
		return new ItemStack(Items.BOOK);
	}
}
