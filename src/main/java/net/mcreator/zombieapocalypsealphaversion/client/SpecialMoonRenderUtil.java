/*
 * Maps world time to a night darkness factor from 0 to 1, using the time within the 24000-tick day
 * cycle.
 */
package net.mcreator.zombieapocalypsealphaversion.client;

import net.minecraft.world.level.Level;

public final class SpecialMoonRenderUtil {

    private SpecialMoonRenderUtil() {}

    public static float darkness(Level level) {
        long timeOfDay = level.getDayTime() % 24000L;
        long nightStart = 12000L;
        long nightPeak = 14000L;
        long nightEnd = 22000L;
        long dayStart = 24000L;

        if (timeOfDay < nightStart) {
            return 0.0F;
        }

        if (timeOfDay < nightPeak) {
            // Ramps up over 2000 ticks; at 13000 this gives (13000 - 12000) / 2000 = 0.5.
            return (timeOfDay - nightStart) / 2000.0F;
        }

        if (timeOfDay < nightEnd) {
            return 1.0F;
        }

        // Ramps back down over the last 2000 ticks; at 23000 this gives (24000 - 23000) / 2000 =
        // 0.5, reaching 0 at the cycle's end.
        return (dayStart - timeOfDay) / 2000.0F;
    }
}
