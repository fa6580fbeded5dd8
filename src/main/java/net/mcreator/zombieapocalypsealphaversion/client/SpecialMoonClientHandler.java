/*
 * Keeps the client's copy of the special-moon state in static fields that every caller shares, and
 * turns it into display values. setSpecialMoonState is the only writer. It also opens a title
 * window that is timed by the wall clock in milliseconds rather than game ticks. The other methods
 * read the active moon to produce the fade alpha, the styled actionbar text, and per-moon colours
 * for the moon, sky, fog and clouds. With no active moon, each colour getter returns a neutral
 * default.
 */
package net.mcreator.zombieapocalypsealphaversion.client;

import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class SpecialMoonClientHandler {

    private static boolean specialMoonActive = false;
    /**
     * Null whenever specialMoonActive is false; the setter enforces this by discarding the type on
     * an inactive sync.
     */
    private static MoonType activeMoon = null;


    /**
     * An epoch-millisecond deadline; the initial 0 is always in the past, so no title shows before
     * the first active sync.
     */
    private static long titleShownUntil = 0;
    private static final long TITLE_DURATION_MS = 3500;

    public static boolean isSpecialMoonActive() {
        return specialMoonActive;
    }

    public static MoonType getActiveMoon() {
        return activeMoon;
    }

    /**
     * remainingTicks is only logged. Every active sync restarts the 3.5 s title, even when the
     * same moon was already active.
     */
    public static void setSpecialMoonState(boolean active, int remainingTicks, MoonType type) {
        ZombieApocalypseAlphaVersionMod.LOGGER.debug(
                "[SpecialMoonClient] State synced: active=" + active
                        + ", remaining=" + remainingTicks
                        + ", type=" + (type == null ? "null" : type.name())
        );

        specialMoonActive = active;
        // Forcing null when inactive makes every colour getter fall through to its default, even
        // if the sync still carried a type.
        activeMoon = active ? type : null;

        if (active) {

            titleShownUntil = System.currentTimeMillis() + TITLE_DURATION_MS;
        } else {
            // An inactive sync ends the title at once, skipping any remaining fade.
            titleShownUntil = 0;
        }
    }

    public static boolean isTitleShowing() {
        return System.currentTimeMillis() < titleShownUntil;
    }

    /**
     * Returns 1 until the last 400 ms, then falls linearly; for example, 200 ms left gives 200 /
     * 400 = 0.5, and 0 or less gives 0.
     */
    public static float titleAlpha() {
        long remaining = titleShownUntil - System.currentTimeMillis();
        if (remaining <= 0) return 0f;
        // Fade out in last 400ms
        if (remaining < 400) return remaining / 400f;
        return 1f;
    }


    /**
     * Each moon gets bold text in its own chat colour; a null type makes the switch throw, so
     * callers check for null first.
     */
    public static Component actionbarMessage(MoonType type) {
        return switch (type) {
            case BLOOD -> Component.literal("The blood moon rises...")
                    .withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withBold(true));
            case HARVEST -> Component.literal("The harvest moon rises...")
                    .withStyle(s -> s.withColor(ChatFormatting.GOLD).withBold(true));
            case BLUE -> Component.literal("The blue moon rises...")
                    .withStyle(s -> s.withColor(ChatFormatting.BLUE).withBold(true));
            case CHERRY -> Component.literal("The cherry moon rises...")
                    .withStyle(s -> s.withColor(ChatFormatting.LIGHT_PURPLE).withBold(true));
        };
    }


    public static Vector3f getMoonColor() {
        return moonColor(activeMoon);
    }

    /**
     * Builds a new Vector3f on every call, so a caller that changes the result does not affect
     * later calls; an unknown or null type gives white.
     */
    private static Vector3f moonColor(MoonType type) {
        if (type == MoonType.BLOOD)   return new Vector3f(0.95f, 0.08f, 0.05f);
        if (type == MoonType.HARVEST) return new Vector3f(1.0f, 0.8f, 0.3f);
        if (type == MoonType.BLUE)    return new Vector3f(0.4f, 0.6f, 1.0f);
        if (type == MoonType.CHERRY)   return new Vector3f(1.0f, 0.65f, 0.75f);
        return new Vector3f(1f, 1f, 1f);
    }


    /**
     * Returns black when no special moon is active.
     */
    public static Vec3 getSkyColorTarget() {
        if (activeMoon == MoonType.BLOOD)   return new Vec3(0.20, 0.04, 0.04);
        if (activeMoon == MoonType.HARVEST) return new Vec3(0.25, 0.18, 0.07);
        if (activeMoon == MoonType.BLUE)    return new Vec3(0.07, 0.11, 0.20);
        if (activeMoon == MoonType.CHERRY)  return new Vec3(0.32, 0.25, 0.27);
        return new Vec3(0, 0, 0);
    }


    /**
     * Reads the world sky colour at the camera position with partial tick 1.0. With no level
     * loaded, or if that lookup throws, it returns the fog target instead of the sky target.
     */
    public static Vec3 getCurrentSkyColor() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null) {
            try {
                return mc.level.getSkyColor(
                        mc.gameRenderer.getMainCamera().getPosition(), 1.0F);
            } catch (Exception ignored) {}
        }
        return getFogTarget(); // fallback
    }


    /**
     * Fog targets are brighter than the matching sky targets, for example blood fog red 0.45
     * against sky 0.20; black when no moon is active.
     */
    public static Vec3 getFogTarget() {
        if (activeMoon == MoonType.BLOOD)   return new Vec3(0.45, 0.08, 0.08);
        if (activeMoon == MoonType.HARVEST) return new Vec3(0.55, 0.40, 0.15);
        if (activeMoon == MoonType.BLUE)    return new Vec3(0.15, 0.25, 0.45);
        if (activeMoon == MoonType.CHERRY)  return new Vec3(0.70, 0.55, 0.60);
        return new Vec3(0, 0, 0);
    }


    /**
     * Returns black when no special moon is active.
     */
    public static Vec3 getCloudColorTarget() {
        if (activeMoon == MoonType.BLOOD)   return new Vec3(0.55, 0.15, 0.15);
        if (activeMoon == MoonType.HARVEST) return new Vec3(0.70, 0.55, 0.20);
        if (activeMoon == MoonType.BLUE)    return new Vec3(0.20, 0.35, 0.60);
        if (activeMoon == MoonType.CHERRY)  return new Vec3(0.80, 0.60, 0.65);
        return new Vec3(0, 0, 0);
    }
}
