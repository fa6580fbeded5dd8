/*
 * Runs the game launcher in its own JVM for each scenario, types commands into it and checks the
 * printed transcript: what the mod registers at load, how the lunar moon command answers, and how
 * each moon changes mobs, blocks, drops and the screen. play starts a fresh process on the test's
 * world folder, sends every line at once, then reads all the output and needs exit code 0. The
 * launcher saves on stop, so a second play in the same test reopens the world the first run left.
 */
package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Writer;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherJobsTest {
	/**
	 * JUnit makes a new empty folder for each test method, so a saved moon carries over between
	 * play calls within one test but never between tests.
	 */
	@TempDir
	Path world;

	private String play(String... lines) throws Exception {
		// Starts the running JVM's own java binary with the test classpath, so the child loads the
		// same compiled mod and launcher; stderr is merged in so that a stack trace lands in the
		// returned text.
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
				"net.minecraft.client.main.Main", world.toString()).redirectErrorStream(true).start();
		// All input is written and the pipe closed before any output is read, and the appended
		// stop makes the launcher save and exit.
		try (Writer input = game.outputWriter()) {
			input.write(String.join("\n", lines) + "\nstop\n");
		}
		String output = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), output);
		return output;
	}

	private static void assertHas(String output, String... expected) {
		for (String text : expected)
			assertTrue(output.contains(text), () -> "missing «" + text + "» in\n" + output);
	}

	@Test
	void loadingRegistersEggsRenderersLayersAndTheCommand() throws Exception {
		String output = play("complete /lu");
		// Splitting gives one piece more than there are matches, so 15 means exactly fifteen
		// mentions of _spawn_egg in the whole transcript.
		assertEquals(15, output.split("_spawn_egg").length - 1);
		assertHas(output, "Spawn Eggs tab: [fast_zombie_spawn_egg,", "model_fox#main", "model_wolf#main", "15 entity renderers",
				"zombie_apocalypse_alpha_version:moon_actionbar_icons, minecraft:chat", "[complete] lunar");
	}

	@Test
	void moonStartsOnlyAtNightReplacesTheActiveOneAndRefusesUnknownTypes() throws Exception {
		assertHas(play("/lunar moon blood", "time set 13000", "/lunar moon harvest", "/lunar moon cherry", "/lunar moon purple", "look"),
				"[error] Special moons can only be activated at night!", "[chat] <gold><bold>Harvest moon activated!", "[chat] <gray>Previous special moon ended.",
				"[chat] <light_purple><bold>Cherry moon activated!", "[error] Unknown moon type! Use: blood, harvest, blue or cherry", "Client moon CHERRY");
	}

	@Test
	void moonOffEndsTheMoonOrRefusesWithoutOne() throws Exception {
		assertHas(play("/lunar moon off", "time set 13000", "/lunar moon blue", "/lunar moon off", "look"), "[error] No special moon is active!",
				"[actionbar] <gray>The special moon has faded.", "[chat] <gray>Special moon deactivated.", "Client moon none");
	}

	@Test
	void statusGivesTheActiveMoonOrTheNextNaturalOne() throws Exception {
		// At time 0 blood is 4 nights away; 96000 is day 4 (4 × 24000), so it is tonight; at
		// 229000 (day 9, time 13000) blood is started by hand, and 200 ticks later 23800 ticks
		// remain, 23800 / 20 = 1190 s = 19m 50s.
		assertHas(play("/lunar moon status", "time set 96000", "/lunar moon status", "time set 229000", "/lunar moon blood", "tick 200", "/lunar moon status"),
				"Next: <dark_red><bold>Blood moon<gray> in 4 nights.", "Next: <dark_red><bold>Blood moon<gray> tonight!",
				"[chat] <dark_red><bold>Blood moon is active!<gray> Remaining time: 19m 50s");
	}

	@Test
	void tabCompletesTheActionWord() throws Exception {
		assertHas(play("complete /lunar moon ", "complete /lunar moon b", "/lunar moon"), "[complete] blood blue cherry harvest off status",
				"[complete] blood blue\n", "[error] Unknown or incomplete command");
	}

	@Test
	void dueMoonStartsAtNightfallEndsInTheMorningAndWaitsForAManualMoon() throws Exception {
		// 107990 is day 4 at 11990: at 107999 there is no moon, at 108001 blood has begun at
		// nightfall (108000); 119990 plus 20 ticks crosses into day 5, so the moon fades; 228000
		// is nightfall of day 9, when harvest falls due, but the manual cherry moon is already
		// running and stays.
		String output = play("time set 107990", "tick 9", "look", "tick 2", "look", "time set 119990", "tick 20", "look", "time set 228000", "/lunar moon cherry", "tick 5", "look");
		assertHas(output, "Client moon none", "Client moon BLOOD", "[actionbar] <gray>The special moon has faded.");
		assertTrue(output.matches("(?s).*none.*BLOOD.*faded.*none.*CHERRY.*"), output);
	}

	@Test
	void moonTimerAndStateSurviveARestart() throws Exception {
		play("time set 13000", "/lunar moon harvest", "tick 100");
		// The second run opens the saved world at 13100 (13000 + 100 ticks) with the harvest moon
		// and its title back, and 23900 ticks left = 1195 s = 19m 55s.
		assertHas(play("look", "/lunar moon status"), "at day time 13100", "[gui] text \"The harvest moon rises...\"", "Client moon HARVEST", "Remaining time: 19m 55s");
	}

	@Test
	void titleShowsTheIconsBesideTheColouredText() throws Exception {
		// The positions fit the launcher's 400-wide screen and 6-pixel characters: the
		// 23-character text is 138 wide, (400 − 138) / 2 = 131, and the 24-pixel icons sit 16
		// pixels to each side, 131 − 40 = 91 and 131 + 138 + 16 = 285.
		assertHas(play("time set 13000", "/lunar moon blood"), "textures/blood_moon.png 91 164 24x24 alpha 1.00\n", "textures/blood_moon.png 285 164 24x24 alpha 1.00", "[gui] text \"The blood moon rises...\" 131 172 #AA0000");
	}

	@Test
	void mixinsForTheOptionalModAreSkippedAndTheTintHelpersFollowTheMoon() throws Exception {
		assertHas(play("time set 14000", "/lunar moon blood", "look"), "SkyHelperMixin -> mod.adrenix.nostalgic.helper.candy.level.SkyHelper is absent: skipped (@Pseudo)",
				"VoidFogMixin -> mod.adrenix.nostalgic.helper.candy.level.fog.VoidFogRenderer is absent: skipped (@Pseudo)",
				"darkness 1.0, moon tint (0.95 0.08 0.05), sky (0.20, 0.04, 0.04), fog (0.45, 0.08, 0.08), clouds (0.55, 0.15, 0.15)");
	}

	@Test
	void bloodMoonSpawnsZombiesSpeedsSpawnersForbidsBedsAndHardensHits() throws Exception {
		// The same 4-point hit costs 4 before the moon (20 → 16) and 6 during it (16 → 10), a
		// factor of 1.5.
		String output = play("summon zombie 2 64 2", "damage 4 zombie", "setblock 4 64 0 spawner", "setblock 1 64 1 bed", "time set 13000", "/lunar moon blood", "use 1 64 1",
				"damage 4 zombie", "tick 400", "look");
		assertHas(output, "zombie hits Player for 4.0; Player health 16.0", "[actionbar] <dark_red><bold>You cannot sleep during the blood moon!",
				"was cancelled", "zombie hits Player for 6.0; Player health 10.0", "spawner at 4 64 0, ticked 478 times");
		assertTrue(output.split("textures/entities/").length > 1, output);
	}

	@Test
	void harvestMoonGrowsCropsAndBabies() throws Exception {
		String output = play("setblock 3 64 0 wheat", "summon cow 3 64 3 baby", "time set 13000", "/lunar moon harvest", "tick 2000", "look");
		assertHas(output, "Summoned cow at 3.0 64.0 3.0, health 10.0/10.0, speed 0.25, baby", "[look] cow at 3.0 64.0 3.0, health 10.0/10.0, speed 0.25\n");
		assertFalse(output.contains("wheat at 3 64 0, age 0"), output);
	}

	@Test
	void blueMoonCopiesDropsRaisesExperienceAndGivesLuck() throws Exception {
		String output = play("summon zombie 1 64 1\nkill zombie\ntime set 13000\n/lunar moon blue\n" + "summon zombie 1 64 1\nkill zombie\nkill player\n".repeat(49) + "tick 100\nlook");
		assertFalse(output.contains("player died and dropped [2 rotten_flesh, "), output);
		// Copied zombie drops show as a second stack, with experience raised from 5 to 8, while
		// player deaths keep a single stack.
		assertHas(output, "player died and dropped [2 rotten_flesh] and 5 experience", "zombie died and dropped [2 rotten_flesh] and 5 experience", "dropped [2 rotten_flesh, 2 rotten_flesh] and 8 experience", "effects [luck 1 (220 ticks, no particles)]");
	}

	@Test
	void cherryMoonHealsThePlayer() throws Exception {
		// Health is 14.0 after the 6-point hit, so 16.0 after 100 cherry-moon ticks shows healing.
		assertHas(play("summon zombie 1 64 1", "damage 6 zombie", "time set 13000", "/lunar moon cherry", "tick 100", "look"), "Player health 16.0");
	}

	@Test
	void eachContainerIsBlessedOncePerDay() throws Exception {
		String output = play("setblock 0 64 2 chest", "setblock 0 64 3 barrel", "setblock 0 64 4 stone", "use 0 64 2", "use 0 64 2", "use 0 64 3", "use 0 64 4");
		// The back-reference \1 makes the second opening of the chest show exactly the slots of
		// the first, so it is filled only once; the barrel must hold an item, and stone is no
		// container.
		assertTrue(output.matches("(?s).*Opened chest at 0 64 2, slots (\\[.+])\n> use 0 64 2\n\\[game] Opened chest at 0 64 2, slots \\1\n.*Opened barrel at 0 64 3, slots \\[\\d.*Nothing to use at 0 64 4.*"), output);
	}

	@Test
	void eachModMobSpawnsWithItsRendererTextureAndTraits() throws Exception {
		String output = play("summon " + String.join(" 5 64 5\nsummon ", "fast_zombie", "brute_zombie", "exploding_zombie", "zombie_wolf", "tank_zombie", "zombie_cat",
				"zombie_spider", "zombie_creeper", "citzen_zombie", "zombie_herobrine", "zombie_cozy_glow", "zombie_pig", "zombie_cow", "zombie_chicken", "zombie_fox") + " 5 64 5");
		assertEquals(15, output.split("texture zombie_apocalypse_alpha_version:textures/entities/").length - 1, output);
		assertFalse(output.contains("missing"), output);
		assertHas(output, "fast_zombie at 5.0 64.0 5.0, health 20.0/20.0, speed 0.35", "brute_zombie at 5.0 64.0 5.0, health 20.0/20.0, speed 0.23, attack 7.0",
				"tank_zombie at 5.0 64.0 5.0, health 60.0/60.0");
	}
}
