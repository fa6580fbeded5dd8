/*
 * Declares every entity type of the mod in one deferred register and supplies their attribute
 * sets. Each static holder field calls register, which only queues a supplier. Once the mod
 * constructor attaches the register to the mod bus, it runs those suppliers when the entity-type
 * registry fills, and only after that does get() on a holder return the type. registerAttributes
 * later reads those holders and pairs each type with the attribute builder of its entity class.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.mcreator.zombieapocalypsealphaversion.entity.FastZombieEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.BruteZombieEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ExplodingZombieEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieWolfEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.TankZombieEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCatEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieSpiderEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCreeperEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.CitzenZombieEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieHerobrineEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCozyGlowEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombiePigEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieCowEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieChickenEntity;
import net.mcreator.zombieapocalypsealphaversion.entity.ZombieFoxEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Lets the event system find registerAttributes as a static handler without an explicit register
 * call.
 */
@EventBusSubscriber
public class ZombieApocalypseAlphaVersionModEntities {
	/**
	 * All ids fall under the mod namespace, so the fields below become
	 * zombie_apocalypse_alpha_version:fast_zombie and so on. Using the same id twice in this
	 * register fails at registration.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "zombie_apocalypse_alpha_version");
	/**
	 * sized takes width, then height, in blocks. 0.6 by 1.95 is the vanilla zombie hitbox, reused
	 * for every human-shaped type here. MONSTER places each type in the hostile spawn category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FastZombieEntity>> FAST_ZOMBIE = register("fast_zombie", EntityType.Builder.<FastZombieEntity>of(FastZombieEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<BruteZombieEntity>> BRUTE_ZOMBIE = register("brute_zombie", EntityType.Builder.<BruteZombieEntity>of(BruteZombieEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ExplodingZombieEntity>> EXPLODING_ZOMBIE = register("exploding_zombie", EntityType.Builder.<ExplodingZombieEntity>of(ExplodingZombieEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * Four-legged types get low boxes to match their models. The wolf is 0.6 wide by 0.85 tall,
	 * and the spider is 1.4 by 0.9, so the spider's footprint is more than five times a zombie's
	 * (1.96 against 0.36 square blocks).
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieWolfEntity>> ZOMBIE_WOLF = register("zombie_wolf", EntityType.Builder.<ZombieWolfEntity>of(ZombieWolfEntity::new, MobCategory.MONSTER).sized(0.6f, 0.85f));
	public static final DeferredHolder<EntityType<?>, EntityType<TankZombieEntity>> TANK_ZOMBIE = register("tank_zombie", EntityType.Builder.<TankZombieEntity>of(TankZombieEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieCatEntity>> ZOMBIE_CAT = register("zombie_cat", EntityType.Builder.<ZombieCatEntity>of(ZombieCatEntity::new, MobCategory.MONSTER).sized(0.6f, 0.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieSpiderEntity>> ZOMBIE_SPIDER = register("zombie_spider", EntityType.Builder.<ZombieSpiderEntity>of(ZombieSpiderEntity::new, MobCategory.MONSTER).sized(1.4f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieCreeperEntity>> ZOMBIE_CREEPER = register("zombie_creeper", EntityType.Builder.<ZombieCreeperEntity>of(ZombieCreeperEntity::new, MobCategory.MONSTER).sized(0.6f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<CitzenZombieEntity>> CITZEN_ZOMBIE = register("citzen_zombie", EntityType.Builder.<CitzenZombieEntity>of(CitzenZombieEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieHerobrineEntity>> ZOMBIE_HEROBRINE = register("zombie_herobrine", EntityType.Builder.<ZombieHerobrineEntity>of(ZombieHerobrineEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieCozyGlowEntity>> ZOMBIE_COZY_GLOW = register("zombie_cozy_glow", EntityType.Builder.<ZombieCozyGlowEntity>of(ZombieCozyGlowEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombiePigEntity>> ZOMBIE_PIG = register("zombie_pig", EntityType.Builder.<ZombiePigEntity>of(ZombiePigEntity::new, MobCategory.MONSTER).sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieCowEntity>> ZOMBIE_COW = register("zombie_cow", EntityType.Builder.<ZombieCowEntity>of(ZombieCowEntity::new, MobCategory.MONSTER).sized(0.9f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieChickenEntity>> ZOMBIE_CHICKEN = register("zombie_chicken", EntityType.Builder.<ZombieChickenEntity>of(ZombieChickenEntity::new, MobCategory.MONSTER).sized(0.4f, 0.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieFoxEntity>> ZOMBIE_FOX = register("zombie_fox", EntityType.Builder.<ZombieFoxEntity>of(ZombieFoxEntity::new, MobCategory.MONSTER).sized(0.6f, 0.7f));

	/**
	 * The builder is captured in the supplier and built only when the register runs it, so nothing
	 * is constructed while this class loads. registryname serves both as the id path and as the
	 * name passed to build.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Every type declared above needs a put here, or it has no attribute set for health, speed or
	 * damage. Each call builds a fresh AttributeSupplier from that entity class's
	 * createAttributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() works here because the entity types are registered before this event is posted.
		// Calling it earlier, such as in a static initializer, fails.
		event.put(FAST_ZOMBIE.get(), FastZombieEntity.createAttributes().build());
		event.put(BRUTE_ZOMBIE.get(), BruteZombieEntity.createAttributes().build());
		event.put(EXPLODING_ZOMBIE.get(), ExplodingZombieEntity.createAttributes().build());
		event.put(ZOMBIE_WOLF.get(), ZombieWolfEntity.createAttributes().build());
		event.put(TANK_ZOMBIE.get(), TankZombieEntity.createAttributes().build());
		event.put(ZOMBIE_CAT.get(), ZombieCatEntity.createAttributes().build());
		event.put(ZOMBIE_SPIDER.get(), ZombieSpiderEntity.createAttributes().build());
		event.put(ZOMBIE_CREEPER.get(), ZombieCreeperEntity.createAttributes().build());
		event.put(CITZEN_ZOMBIE.get(), CitzenZombieEntity.createAttributes().build());
		event.put(ZOMBIE_HEROBRINE.get(), ZombieHerobrineEntity.createAttributes().build());
		event.put(ZOMBIE_COZY_GLOW.get(), ZombieCozyGlowEntity.createAttributes().build());
		event.put(ZOMBIE_PIG.get(), ZombiePigEntity.createAttributes().build());
		event.put(ZOMBIE_COW.get(), ZombieCowEntity.createAttributes().build());
		event.put(ZOMBIE_CHICKEN.get(), ZombieChickenEntity.createAttributes().build());
		event.put(ZOMBIE_FOX.get(), ZombieFoxEntity.createAttributes().build());
	}
}
