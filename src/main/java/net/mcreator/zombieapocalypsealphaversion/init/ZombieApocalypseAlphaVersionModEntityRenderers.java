/*
 * Binds each custom zombie entity type to the constructor of its renderer when the client fires
 * the renderer registration event. Because the class is an EventBusSubscriber restricted to
 * Dist.CLIENT, the static handler is picked up automatically and never loads on a dedicated
 * server, where the renderer classes do not exist. The entity types come from
 * ZombieApocalypseAlphaVersionModEntities as deferred holders, so the bindings depend on those
 * entities being registered before this event runs.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.mcreator.zombieapocalypsealphaversion.client.renderer.BruteZombieRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.CitzenZombieRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ExplodingZombieRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.FastZombieRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.TankZombieRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieCatRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieChickenRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieCowRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieCozyGlowRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieCreeperRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieFoxRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieHerobrineRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombiePigRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieSpiderRenderer;
import net.mcreator.zombieapocalypsealphaversion.client.renderer.ZombieWolfRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ZombieApocalypseAlphaVersionModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// .get() resolves the deferred entity holder, which only works once entity registration
		// has finished; this event comes after it.
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get(), FastZombieRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get(), BruteZombieRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get(), ExplodingZombieRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get(), ZombieWolfRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.TANK_ZOMBIE.get(), TankZombieRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CAT.get(), ZombieCatRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SPIDER.get(), ZombieSpiderRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CREEPER.get(), ZombieCreeperRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.CITZEN_ZOMBIE.get(), CitzenZombieRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_HEROBRINE.get(), ZombieHerobrineRenderer::new);
		// An entity type added to the entities class needs its own line here, or this method binds
		// no renderer for it.
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get(), ZombieCozyGlowRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG.get(), ZombiePigRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW.get(), ZombieCowRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN.get(), ZombieChickenRenderer::new);
		event.registerEntityRenderer(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX.get(), ZombieFoxRenderer::new);
	}
}
