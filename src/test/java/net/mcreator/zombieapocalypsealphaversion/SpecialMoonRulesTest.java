/*
 * Checks the moon rules inside the test JVM, without the launcher: the natural schedule, the sync
 * payload's codec, the night darkness ramp, and the client handler's state and title fade.
 */
package net.mcreator.zombieapocalypsealphaversion;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class SpecialMoonRulesTest {
	@Test
	void moonsFallDueAfterTheGraceDaysAndRepeatEveryTwentyDays() {
		// Days 0 to 3 have no moon; from day 4 one falls every 5 days in the order blood, harvest,
		// blue, cherry, a 20-day cycle, so day 24 is blood again and 39 = 19 + 20 is cherry.
		for (long day = 0; day < 4; day++)
			assertNull(SpecialMoonManager.moonOnDay(day));
		assertEquals(MoonType.BLOOD, SpecialMoonManager.moonOnDay(4));
		assertEquals(MoonType.HARVEST, SpecialMoonManager.moonOnDay(9));
		assertEquals(MoonType.BLUE, SpecialMoonManager.moonOnDay(14));
		assertEquals(MoonType.CHERRY, SpecialMoonManager.moonOnDay(19));
		assertEquals(MoonType.BLOOD, SpecialMoonManager.moonOnDay(24));
		assertEquals(MoonType.CHERRY, SpecialMoonManager.moonOnDay(39));
		assertNull(SpecialMoonManager.moonOnDay(5));
		assertNull(SpecialMoonManager.moonOnDay(23));
	}

	@Test
	void syncPayloadSurvivesItsCodecWithAndWithoutAMoon() {
		// One payload carries 23900 remaining ticks and a moon ordinal, the other the no-moon form
		// with -1; decoding each must give an equal value.
		for (SpecialMoonSyncPayload sent : new SpecialMoonSyncPayload[] {new SpecialMoonSyncPayload(true, 23900, MoonType.CHERRY.ordinal()), new SpecialMoonSyncPayload(false, 0, -1)}) {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			SpecialMoonSyncPayload.STREAM_CODEC.encode(buffer, sent);
			assertEquals(sent, SpecialMoonSyncPayload.STREAM_CODEC.decode(buffer));
		}
	}

	@Test
	void darknessRampsUpAtNightfallAndDownBeforeMorning() {
		Level level = new Level(false) {
		};
		// Darkness is 0 until 12000, rises to 1 by 14000, holds until 22000 and is 0.5 at 23000;
		// 37000 is day 1 at 13000 and gives 0.5, so only the time within the day counts.
		long[] times = {0, 11999, 12000, 13000, 14000, 21999, 22000, 23000, 24000 + 13000};
		float[] darkness = {0, 0, 0, 0.5f, 1, 1, 1, 0.5f, 0.5f};
		for (int i = 0; i < times.length; i++) {
			level.setDayTime(times[i]);
			assertEquals(darkness[i], SpecialMoonRenderUtil.darkness(level), 1e-6, "at " + times[i]);
		}
	}

	@Test
	void clientStateShowsTheTitleFadesItAndClearsWithTheMoon() throws InterruptedException {
		SpecialMoonClientHandler.setSpecialMoonState(true, 24000, MoonType.BLUE);
		assertTrue(SpecialMoonClientHandler.isSpecialMoonActive());
		assertEquals(MoonType.BLUE, SpecialMoonClientHandler.getActiveMoon());
		assertTrue(SpecialMoonClientHandler.isTitleShowing());
		assertEquals(1f, SpecialMoonClientHandler.titleAlpha());
		assertEquals(0.45, SpecialMoonClientHandler.getFogTarget().z);
		assertEquals(0.4f, SpecialMoonClientHandler.getMoonColor().x);
		// No ticks run in between, so the title fade follows wall-clock time; 3.25 s in, it must
		// be part-way faded.
		Thread.sleep(3250);
		assertTrue(SpecialMoonClientHandler.titleAlpha() > 0 && SpecialMoonClientHandler.titleAlpha() < 1);
		SpecialMoonClientHandler.setSpecialMoonState(false, 0, MoonType.BLUE);
		assertNull(SpecialMoonClientHandler.getActiveMoon());
		assertFalse(SpecialMoonClientHandler.isTitleShowing());
		assertEquals(0f, SpecialMoonClientHandler.titleAlpha());
		assertEquals(1f, SpecialMoonClientHandler.getMoonColor().y);
		assertEquals(0.0, SpecialMoonClientHandler.getSkyColorTarget().x);
	}
}
