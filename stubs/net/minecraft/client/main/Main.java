// Stand-in for the game's launcher: loads the mod as the loader does, opens a single-player world and takes typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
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
	private static final Map<String, Block> BLOCKS = Map.of("stone", Blocks.STONE, "bed", Blocks.RED_BED, "chest", Blocks.CHEST, "trapped_chest", Blocks.TRAPPED_CHEST,
			"barrel", Blocks.BARREL, "wheat", Blocks.WHEAT, "pumpkin_stem", Blocks.PUMPKIN_STEM, "spawner", Blocks.SPAWNER);
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> guiLayers = new ArrayList<>(List.of(Map.entry(ResourceLocation.withDefaultNamespace("chat"), (graphics, delta) -> {
	})));
	private MinecraftServer server;
	private ServerPlayer player;

	public static void main(String[] args) throws Exception {
		Main game = new Main();
		game.load();
		game.start(Path.of(args.length > 0 ? args[0] : "run/saves/world"));
		game.drawGui();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			try {
				game.handle(line.stripLeading(), line.trim().split("\\s+"));
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("[error] Could not read: " + line.trim());
			}
			game.drawGui();
		}
		game.server.saveEverything();
		System.out.println("[game] Saved the world and stopped");
	}

	/** Constructs the mod on its own bus, subscribes its classes and posts the loading events in the loader's order. */
	private void load() throws Exception {
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		List<Class<?>> classes = modClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class found"));
		System.out.println("[load] Constructing mod " + modClass.getAnnotation(Mod.class).value());
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : classes) {
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class) && subscriber.getPackageName().startsWith(modClass.getPackageName())) {
				boolean onModBus = Arrays.stream(subscriber.getMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
				(onModBus ? modBus : NeoForge.EVENT_BUS).register(subscriber);
			}
		}
		modBus.post(new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
		modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
		modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		List<Item> spawnEggs = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).getEntries();
		System.out.println("[load] Spawn Eggs tab: " + spawnEggs.stream().map(Item::toString).collect(Collectors.joining(", ")));
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		modBus.post(new RegisterGuiLayersEvent(guiLayers));
		System.out.println("[load] Model layers: " + layers.keySet());
		System.out.println("[load] Entity renderers: " + renderers.size() + "; GUI layers: " + guiLayers.stream().map(l -> l.getKey().toString()).collect(Collectors.joining(", ")));
		checkMixins();
	}

	/** Every class in the folder or jar the game's classes were loaded from, not initialised. */
	private static List<Class<?>> modClasses() throws Exception {
		Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Reads the mixin configs the mods.toml names; a mixin whose target is absent stops the game unless it is @Pseudo. */
	private static void checkMixins() throws IOException {
		Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(resource("META-INF/neoforge.mods.toml"));
		while (config.find()) {
			String json = resource(config.group(1));
			Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
			String prefix = pkg.find() ? pkg.group(1) + "." : "";
			Matcher lists = Pattern.compile("\"(?:mixins|client|server)\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
			while (lists.find())
				for (Matcher name = Pattern.compile("\"([\\w.$]+)\"").matcher(lists.group(1)); name.find();)
					checkMixin(prefix + name.group(1));
		}
	}

	private static void checkMixin(String mixin) throws IOException {
		List<String> targets = new ArrayList<>();
		boolean[] pseudo = {false};
		try (InputStream in = Objects.requireNonNull(Main.class.getClassLoader().getResourceAsStream(mixin.replace('.', '/') + ".class"), "Mixin class " + mixin + " not found")) {
			new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					pseudo[0] |= descriptor.equals("Lorg/spongepowered/asm/mixin/Pseudo;");
					return !descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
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
			System.out.println("[mixin] " + mixin.substring(mixin.lastIndexOf('.') + 1) + " -> " + target + (present ? " (not applied by the stand-in)" : " absent; skipped (@Pseudo)"));
		}
	}

	private static String resource(String path) throws IOException {
		try (InputStream in = Objects.requireNonNull(Main.class.getClassLoader().getResourceAsStream(path), "Missing resource " + path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Starts the integrated server on the world folder and logs the player in at 0 64 0. */
	private void start(Path world) throws IOException {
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
	}

	private void handle(String line, String[] words) throws IOException {
		ServerLevel level = server.overworld();
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
			return;
		}
		switch (words[0]) {
			case "complete" -> {
				try {
					String partial = line.substring(line.indexOf('/') + 1);
					System.out.println("[complete] " + String.join(" ", server.getCommands().getDispatcher().getCompletionSuggestions(partial, player.createCommandSourceStack()).join().getList()));
				} catch (Exception e) {
					System.out.println("[complete] (none)");
				}
			}
			case "time" -> {
				if (words[1].equals("set"))
					level.setDayTime(Long.parseLong(words[2]));
				else
					System.out.println("[error] Unknown input: " + line.trim());
			}
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					server.tickServer();
				System.out.println("[game] Day time " + level.getDayTime());
			}
			case "setblock" -> {
				Block block = BLOCKS.get(words[4]);
				if (block == null)
					System.out.println("[error] Unknown block " + words[4] + "; known: " + String.join(", ", BLOCKS.keySet()));
				else
					level.setBlockAndUpdate(pos(words), block.defaultBlockState());
			}
			case "summon" -> summon(level, words);
			case "use" -> use(level, pos(words));
			case "damage" -> {
				LivingEntity mob = nearest(level, words[2]);
				if (mob != null) {
					LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, new DamageSource(mob), Float.parseFloat(words[1])));
					if (!event.isCanceled())
						player.setHealth(player.getHealth() - event.getAmount());
					System.out.printf("[game] %s hits Player for %.1f; Player health %.1f/%.1f%n", mob.getType(), event.getAmount(), player.getHealth(), player.getMaxHealth());
				}
			}
			case "kill" -> kill(level, nearest(level, words[1]));
			case "look" -> look(level);
			default -> System.out.println("[error] Unknown input: " + line.trim());
		}
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** Summons as the mob's spawn egg does where it has one, else by its entity type. */
	private void summon(ServerLevel level, String[] words) {
		EntityType<?> type = null;
		for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			if (id.getPath().equals(words[1]) || id.toString().equals(words[1])) {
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

	private void use(ServerLevel level, BlockPos pos) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)).isCanceled())
			System.out.println("[game] Using the block at " + pos + " was cancelled");
		else if (level.getBlockEntity(pos) instanceof BaseContainerBlockEntity container)
			System.out.println("[game] Opened " + describe(pos, level.getBlockState(pos)) + ": " + slots(container));
		else if (level.getBlockState(pos).getBlock() instanceof BedBlock)
			System.out.println("[game] Player sleeps in the bed at " + pos);
		else
			System.out.println("[game] Nothing to use at " + pos);
	}

	private LivingEntity nearest(ServerLevel level, String name) {
		LivingEntity found = level.getAllEntities().stream().filter(e -> e != player && e instanceof LivingEntity && e.getType().toString().equals(name)).map(e -> (LivingEntity) e)
				.min(Comparator.comparingDouble(e -> Math.hypot(Math.hypot(e.getX() - player.getX(), e.getY() - player.getY()), e.getZ() - player.getZ()))).orElse(null);
		if (found == null)
			System.out.println("[error] No " + name + " here");
		return found;
	}

	/** The mob dies by the player's hand: it drops 2 rotten flesh and 5 experience, as the loader's events let the mod change them. */
	private void kill(ServerLevel level, LivingEntity mob) {
		if (mob == null)
			return;
		level.getAllEntities().remove(mob);
		int before = level.getAllEntities().size();
		DamageSource source = new DamageSource(player);
		List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, mob.getX(), mob.getY(), mob.getZ(), new ItemStack(Items.ROTTEN_FLESH, 2))));
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(mob, source, drops, true)).isCanceled())
			drops.forEach(level::addFreshEntity);
		String dropped = level.getAllEntities().subList(before, level.getAllEntities().size()).stream().map(e -> ((ItemEntity) e).getItem().toString()).collect(Collectors.joining(", "));
		LivingExperienceDropEvent experience = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(mob, player, 5));
		System.out.println("[game] " + mob.getType() + " died and dropped " + (dropped.isEmpty() ? "nothing" : dropped) + "; experience " + (experience.isCanceled() ? 0 : experience.getDroppedExperience()));
	}

	private void look(ServerLevel level) {
		System.out.printf("[look] Player health %.1f/%.1f, effects: %s%n", player.getHealth(), player.getMaxHealth(),
				player.getActiveEffects().isEmpty() ? "none" : player.getActiveEffects().stream().map(Object::toString).collect(Collectors.joining(", ")));
		for (Entity entity : level.getAllEntities())
			if (entity != player)
				System.out.println("[look] " + describe(entity));
		level.getPlacedBlocks().forEach((pos, state) -> {
			BlockEntity blockEntity = level.getBlockEntity(pos);
			System.out.println("[look] " + describe(pos, state) + (state.getBlock().getMaxAge() > 0 ? " age " + state.age() + "/" + state.getBlock().getMaxAge() : "")
					+ (blockEntity instanceof BaseContainerBlockEntity container ? ": " + slots(container) : "")
					+ (blockEntity instanceof SpawnerBlockEntity spawner ? ", ticked " + spawner.getSpawner().getTicks() + " times" : ""));
		});
		var moon = SpecialMoonClientHandler.getMoonColor();
		System.out.println("[look] Client moon: " + (SpecialMoonClientHandler.isSpecialMoonActive() ? SpecialMoonClientHandler.getActiveMoon() : "none")
				+ ", darkness " + SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level) + ", moon tint " + new Vec3(moon.x, moon.y, moon.z)
				+ ", sky " + SpecialMoonClientHandler.getSkyColorTarget() + ", fog " + SpecialMoonClientHandler.getFogTarget() + ", clouds " + SpecialMoonClientHandler.getCloudColorTarget());
	}

	@SuppressWarnings("unchecked")
	private String describe(Entity entity) {
		String where = String.format("%s at %.1f %.1f %.1f", entity.getType(), entity.getX(), entity.getY(), entity.getZ());
		if (entity instanceof ItemEntity item)
			return where + ": " + item.getItem();
		LivingEntity living = (LivingEntity) entity;
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
		return where + String.format(", health %.1f/%.1f, speed %.2f", living.getHealth(), living.getMaxHealth(), living.getAttributeValue(Attributes.MOVEMENT_SPEED))
				+ (living.hasAttribute(Attributes.ATTACK_DAMAGE) ? String.format(", attack %.1f", living.getAttributeValue(Attributes.ATTACK_DAMAGE)) : "") + (living.isBaby() ? ", baby" : "") + (renderer == null ? "" : ", texture " + Minecraft.texture(renderer.getTextureLocation(entity)));
	}

	private static String describe(BlockPos pos, BlockState state) {
		return BLOCKS.entrySet().stream().filter(b -> b.getValue() == state.getBlock()).map(Map.Entry::getKey).findFirst().orElse("block") + " at " + pos;
	}

	private static String slots(BaseContainerBlockEntity container) {
		List<String> slots = new ArrayList<>();
		for (int slot = 0; slot < container.getContainerSize(); slot++)
			if (!container.getItem(slot).isEmpty())
				slots.add("slot " + slot + " " + container.getItem(slot));
		return slots.isEmpty() ? "empty" : String.join(", ", slots);
	}

	/** One GUI frame: each layer in order, the mod's drawing its calls as text lines. */
	private void drawGui() {
		GuiGraphics graphics = new GuiGraphics(400, 240);
		for (Map.Entry<ResourceLocation, LayeredDraw.Layer> layer : guiLayers)
			layer.getValue().render(graphics, DeltaTracker.ONE);
	}
}
