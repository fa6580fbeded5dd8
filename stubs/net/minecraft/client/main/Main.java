// Stand-in for the game's launcher: loads the mod as the loader does, opens a single-player world and takes typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> guiLayers = new ArrayList<>(List.of(Map.entry(ResourceLocation.withDefaultNamespace("chat"), (gui, delta) -> {
	})));
	private MinecraftServer server;
	private ServerPlayer player;

	/**
	 * Unlike the game's Main, which parses launch options and opens the client window, this reads
	 * one typed line at a time from standard input until stop or end of input, echoes it after ">
	 * " and draws the GUI layers after every line; a bad number or a missing word prints Could not
	 * read and the loop goes on, and on exit the world is saved.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		game.load();
		game.start(Path.of(args.length > 0 ? args[0] : "run/saves/world"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			System.out.println("> " + line);
			try {
				game.handle(line.stripLeading(), line.trim().split("\\s+"));
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("[error] Could not read: " + line);
			}
			game.drawGui();
		}
		game.server.saveEverything();
		System.out.println("[game] Saved the world and stopped");
	}

	/** Constructs the mod with its bus, subscribes its @EventBusSubscriber classes and posts the loading events in the loader's order. */
	private void load() throws Exception {
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader()));
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		System.out.println("[load] Constructing mod " + mod.getAnnotation(Mod.class).value());
		mod.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class) && c.getPackageName().startsWith(mod.getPackageName()))
				(Arrays.stream(c.getMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0])) ? modBus : NeoForge.EVENT_BUS).register(c);
		modBus.post(new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
		modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
		modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		System.out.println("[load] Spawn Eggs tab: " + modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).getEntries());
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context(layers))));
		modBus.post(new RegisterGuiLayersEvent(guiLayers));
		System.out.println("[load] Model layers " + layers.keySet() + ", " + renderers.size() + " entity renderers, GUI layers " + guiLayers.stream().map(Map.Entry::getKey).toList());
		Matcher config = Pattern.compile("config=\"(.+)\"").matcher(resource("META-INF/neoforge.mods.toml"));
		while (config.find()) {
			String json = resource(config.group(1));
			String pkg = json.replaceAll("(?s).*\"package\": \"([\\w.]+)\".*", "$1.");
			for (Matcher name = Pattern.compile("\"(\\w+Mixin)\"").matcher(json); name.find();)
				checkMixin(pkg + name.group(1));
		}
	}

	private static String resource(String path) throws Exception {
		try (InputStream in = Main.class.getClassLoader().getResourceAsStream(path)) {
			return new String(in.readAllBytes());
		}
	}

	/** A mixin whose target class is absent stops the game, unless the mixin is @Pseudo; mixins are not applied here. */
	private static void checkMixin(String mixin) throws Exception {
		List<String> targets = new ArrayList<>();
		boolean[] pseudo = {false};
		try (InputStream in = Main.class.getClassLoader().getResourceAsStream(mixin.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					pseudo[0] |= descriptor.endsWith("mixin/Pseudo;");
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitArray(String name) {
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public void visit(String unnamed, Object value) {
									targets.add(value instanceof Type type ? type.getClassName() : (String) value);
								}
							};
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		for (String target : targets) {
			boolean present = Main.class.getClassLoader().getResource(target.replace('.', '/') + ".class") != null;
			if (!present && !pseudo[0])
				throw new IllegalStateException("Mixin " + mixin + " targets " + target + ", which is not present");
			System.out.println("[mixin] " + mixin + " -> " + target + (present ? "" : " is absent: skipped (@Pseudo)"));
		}
	}

	private void start(Path world) throws Exception {
		Minecraft minecraft = new Minecraft();
		server = new MinecraftServer(world);
		ServerLevel level = server.overworld();
		player = new ServerPlayer(level);
		player.setPos(0, 64, 0);
		level.addFreshEntity(player);
		server.getPlayerList().getPlayers().add(player);
		minecraft.level = new ClientLevel(level);
		minecraft.player = new LocalPlayer(minecraft.level);
		minecraft.player.setPos(0, 64, 0);
		System.out.println("[game] Opened world " + world + " at day time " + level.getDayTime() + "; Player joined at 0 64 0");
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		drawGui();
	}

	private void handle(String line, String[] words) throws Exception {
		ServerLevel level = server.overworld();
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
		} else if (words[0].equals("complete")) {
			System.out.println("[complete] " + String.join(" ", server.getCommands().getDispatcher().getCompletionSuggestions(line.substring(line.indexOf('/') + 1), player.createCommandSourceStack()).join().getList()));
		} else if (line.startsWith("time set ")) {
			level.setDayTime(Long.parseLong(words[2]));
		} else if (words[0].equals("tick")) {
			// Runs n server ticks back to back with no waiting, unlike the game, which paces them
			// at 20 a second.
			for (int i = Integer.parseInt(words[1]); i > 0; i--)
				server.tickServer();
			System.out.println("[game] Day time " + level.getDayTime());
		} else if (words[0].equals("setblock") && Blocks.BY_NAME.containsKey(words[4])) {
			level.setBlockAndUpdate(pos(words), Blocks.BY_NAME.get(words[4]).defaultBlockState());
		} else if (words[0].equals("summon")) {
			summon(level, words);
		} else if (words[0].equals("use")) {
			BlockPos pos = pos(words);
			if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)).isCanceled())
				System.out.println("[game] Using the block at " + pos + " was cancelled");
			else if (level.getBlockEntity(pos) instanceof BaseContainerBlockEntity)
				System.out.println("[game] Opened " + describe(pos, level.getBlockState(pos)));
			else
				System.out.println(level.getBlockState(pos).getBlock() instanceof BedBlock ? "[game] Player sleeps in the bed" : "[game] Nothing to use at " + pos);
		} else if (words[0].equals("damage") && nearest(level, words[2]) instanceof LivingEntity mob) {
			// Only the damage event changes the amount; the result then comes straight off the
			// player's health, without the armour and other reductions the game applies.
			LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, new DamageSource(mob), Float.parseFloat(words[1])));
			if (!event.isCanceled())
				player.setHealth(player.getHealth() - event.getAmount());
			System.out.printf("[game] %s hits Player for %.1f; Player health %.1f%n", mob.getType(), event.getAmount(), player.getHealth());
		} else if (words[0].equals("kill") && nearest(level, words[1]) instanceof LivingEntity mob) {
			kill(level, mob);
		} else if (words[0].equals("look")) {
			look(level);
		} else if (!words[0].equals("damage") && !words[0].equals("kill")) {
			System.out.println("[error] Unknown input: " + line);
		}
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** Summons as the mob's spawn egg does where it has one, else from its entity type. */
	private void summon(ServerLevel level, String[] words) {
		EntityType<?> type = null;
		for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			if (id.getPath().equals(words[1])) {
				Item egg = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_spawn_egg"));
				type = egg instanceof SpawnEggItem spawnEgg ? spawnEgg.getType(new ItemStack(egg)) : BuiltInRegistries.ENTITY_TYPE.get(id);
			}
		}
		if (!((type == null ? null : type.create(level)) instanceof Mob mob)) {
			System.out.println("[error] Unknown entity " + words[1]);
			return;
		}
		mob.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		if (words.length > 5 && words[5].equals("baby") && mob instanceof AgeableMob ageable)
			ageable.setBaby(true);
		level.addFreshEntity(mob);
		System.out.println("[game] Summoned " + describe(mob));
	}

	private Entity nearest(ServerLevel level, String name) {
		Entity found = level.getAllEntities().stream().filter(e -> e.getType().toString().equals(name))
				.min(Comparator.comparingDouble(player::distanceToSqr)).orElse(null);
		if (found == null)
			System.out.println("[error] No " + name + " here");
		return found;
	}

	/** The player kills the mob, or dies and stays: it drops 2 rotten flesh and 5 experience, through the loader's events. */
	private void kill(ServerLevel level, LivingEntity mob) {
		if (mob != player)
			level.getAllEntities().remove(mob);
		int before = level.getAllEntities().size();
		List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, mob.getX(), mob.getY(), mob.getZ(), new ItemStack(Items.ROTTEN_FLESH, 2))));
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(mob, new DamageSource(player), drops, true)).isCanceled())
			drops.forEach(level::addFreshEntity);
		List<String> dropped = level.getAllEntities().subList(before, level.getAllEntities().size()).stream().map(e -> ((ItemEntity) e).getItem().toString()).toList();
		System.out.println("[game] " + mob.getType() + " died and dropped " + dropped + " and " + NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(mob, player, 5)).getDroppedExperience() + " experience");
	}

	private void look(ServerLevel level) {
		System.out.println("[look] Player health " + player.getHealth() + ", effects " + player.getActiveEffects());
		for (Entity entity : level.getAllEntities())
			if (entity != player)
				System.out.println("[look] " + describe(entity));
		level.getPlacedBlocks().forEach((pos, state) -> System.out.println("[look] " + describe(pos, state)));
		System.out.println("[look] Client moon " + (SpecialMoonClientHandler.isSpecialMoonActive() ? SpecialMoonClientHandler.getActiveMoon() : "none") + ", darkness "
				+ SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level) + ", moon tint " + SpecialMoonClientHandler.getMoonColor().toString(new DecimalFormat("0.00")) + ", sky "
				+ SpecialMoonClientHandler.getSkyColorTarget() + ", fog " + SpecialMoonClientHandler.getFogTarget() + ", clouds " + SpecialMoonClientHandler.getCloudColorTarget());
	}

	@SuppressWarnings("unchecked")
	private String describe(Entity entity) {
		String where = String.format("%s at %.1f %.1f %.1f", entity.getType(), entity.getX(), entity.getY(), entity.getZ());
		if (!(entity instanceof LivingEntity living))
			return where + ": " + ((ItemEntity) entity).getItem();
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
		return where + ", health " + living.getHealth() + "/" + living.getMaxHealth() + ", speed " + living.getAttributeValue(Attributes.MOVEMENT_SPEED)
				+ (living.hasAttribute(Attributes.ATTACK_DAMAGE) ? ", attack " + living.getAttributeValue(Attributes.ATTACK_DAMAGE) : "") + (living.isBaby() ? ", baby" : "")
				+ (renderer == null ? "" : ", texture " + Minecraft.texture(renderer.getTextureLocation(entity)));
	}

	private String describe(BlockPos pos, BlockState state) {
		String text = state.getBlock() + " at " + pos + (state.getBlock().getMaxAge() > 0 ? ", age " + state.age() : "");
		BlockEntity blockEntity = server.overworld().getBlockEntity(pos);
		if (blockEntity instanceof SpawnerBlockEntity spawner)
			text += ", ticked " + spawner.getSpawner().getTicks() + " times";
		if (blockEntity instanceof BaseContainerBlockEntity container) {
			List<String> slots = new ArrayList<>();
			for (int slot = 0; slot < container.getContainerSize(); slot++)
				if (!container.getItem(slot).isEmpty())
					slots.add(slot + ": " + container.getItem(slot));
			text += ", slots " + slots;
		}
		return text;
	}

	private void drawGui() {
		for (Map.Entry<ResourceLocation, LayeredDraw.Layer> layer : guiLayers)
			layer.getValue().render(new GuiGraphics(400, 240), DeltaTracker.ONE);
	}
}
