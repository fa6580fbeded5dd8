/*
 * Keeps server-wide state for at most one special moon at a time, starting it on a fixed day
 * rotation and ending it by timer or at dawn. All event handlers and the public API share the
 * static fields below rather than any per-level state. The overworld's saved data carries that
 * state across restarts: it is read into the statics on load and marked dirty whenever it changes.
 * Each start, each end and each player login sends clients a sync payload holding the active flag,
 * the ticks left and the moon ordinal.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class SpecialMoonManager {

    /**
     * Null means no special moon is active, and activateMoon refuses to start another while this
     * is set.
     */
    private static MoonType activeMoon = null;
    /**
     * Ticks the current moon has run, advanced once per server tick and reset to zero on each
     * start and end.
     */
    private static int moonTimer = 0;
    private static final int MOON_DURATION = 24000;
    /**
     * Starts at -1 and is never saved, so after a restart the current day is checked again.
     */
    private static long lastCheckedDay = -1;

    // Tracks whether this moon cycle was triggered manually
    private static boolean naturalBlocked = false;

    private static final String DATA_NAME = "special_moon_data";

    // ── Persistent data ───────────────────────────────────────────────────────

    private static class MoonSavedData extends SavedData {
        String moon = "";
        int timer = 0;
        boolean blocked = false;

        MoonSavedData() {}

        MoonSavedData(String moon, int timer, boolean blocked) {
            this.moon = moon;
            this.timer = timer;
            this.blocked = blocked;
        }

        static MoonSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
            return new MoonSavedData(
                    tag.getString("moon"),
                    tag.getInt("timer"),
                    tag.getBoolean("naturalBlocked")
            );
        }

        /**
         * Serializes the live static fields, not this instance's fields, so whatever is current
         * when the game writes the file is what gets stored.
         */
        @Override
        public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
            tag.putString("moon", activeMoon == null ? "" : activeMoon.name());
            tag.putInt("timer", moonTimer);
            tag.putBoolean("naturalBlocked", naturalBlocked);
            return tag;
        }
    }

    /**
     * computeIfAbsent returns the cached or stored overworld instance, or builds an empty one
     * (moon "", timer 0) when none exists.
     */
    private static MoonSavedData getData(ServerLevel level) {
        SavedData.Factory<MoonSavedData> factory = new SavedData.Factory<>(
                MoonSavedData::new, MoonSavedData::load);
        return level.getDataStorage().computeIfAbsent(factory, DATA_NAME);
    }

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        // Only the overworld holds moon data; loading another dimension's empty data would
        // otherwise clear the statics.
        if (serverLevel.dimension() != Level.OVERWORLD) return;
        MoonSavedData data = getData(serverLevel);
        // valueOf needs the stored text to match a MoonType constant name exactly; an empty string
        // means no moon.
        activeMoon = data.moon.isEmpty() ? null : MoonType.valueOf(data.moon);
        moonTimer = data.timer;
        naturalBlocked = data.blocked;
        if (activeMoon != null) {
            syncToAllPlayers(true);
            ZombieApocalypseAlphaVersionMod.LOGGER.debug(activeMoon.name() + " Moon restored from save (timer: " + moonTimer + ")");
        }
    }

    @SubscribeEvent
    public static void onLevelSave(LevelEvent.Save event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (serverLevel.dimension() != Level.OVERWORLD) return;
        MoonSavedData data = getData(serverLevel);
        data.moon = activeMoon == null ? "" : activeMoon.name();
        data.timer = moonTimer;
        // Only marks the data dirty; save then copies the static fields, including naturalBlocked.
        data.setDirty();
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (activeMoon != null) {
            syncToPlayer(player);
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;
        ServerLevel overworld = server.getLevel(Level.OVERWORLD);
        if (overworld == null) return;
        // Time within the current day, 0 to 23999; for example, a day time of 60500 gives 12500.
        long dayTime = overworld.getDayTime() % 24000;

        if (activeMoon != null) {
            moonTimer++;
            // A moon ends after a full day of ticks or at dawn, the first tick whose time of day
            // is below 500, so a moon started at 12000 ends when the next day begins, about 12000
            // ticks later.
            if (moonTimer >= MOON_DURATION || dayTime < 500) {
                deactivateMoon();
            }
            return;
        }

        // Natural moons cannot trigger if one was manually set this cycle
        if (naturalBlocked) return;
        // Natural moons only begin in the second half of the day, from time 12000 on.
        if (dayTime < 12000) return;

        long currentDay = overworld.getDayTime() / 24000;
        // Each day number is checked once, at its first tick at or after 12000, so a moon that
        // ended early is not restarted that same day.
        if (currentDay == lastCheckedDay) return;
        lastCheckedDay = currentDay;

        // fire only on the day this moon falls due in the cycle
        MoonType next = moonOnDay(currentDay);
        if (next != null) {
            activateMoon(next, overworld, false);
        }
    }

    // ── API ───────────────────────────────────────────────────────────────────

    public static boolean isMoonActive(MoonType type) {
        return activeMoon == type;
    }

    // Which special moon is due on the given world day. Returns null on ordinary
    // days. The cycle starts after a 4-day grace period and repeats every 20
    // days, rotating one moon per offset.
    public static MoonType moonOnDay(long day) {
        if (day < 4) return null;
        // Day 24 gives (24-4)%20 = 0, a blood moon; day 9 gives 5, harvest; day 19 gives 15,
        // cherry; day 10 gives 6, none.
        int phase = (int) ((day - 4) % 20); // 0..19
        return switch (phase) {
            case 0  -> MoonType.BLOOD;
            case 5  -> MoonType.HARVEST;
            case 10 -> MoonType.BLUE;
            case 15 -> MoonType.CHERRY;
            default -> null;
        };
    }

    /** Whether the blood moon is currently active. */
    public static boolean isBloodMoonActive() {
        return activeMoon == MoonType.BLOOD;
    }

    public static MoonType getActiveMoon() {
        return activeMoon;
    }

    public static void activateMoon(MoonType type, ServerLevel level) {
        activateMoon(type, level, false);
    }

    public static void activateMoon(MoonType type, ServerLevel level, boolean manual) {
        // A null type or an already active moon makes this a no-op, so no start can replace a
        // running moon.
        if (type == null || activeMoon != null) return;
        activeMoon = type;
        moonTimer = 0;
        // If set manually, block future natural triggers this cycle
        if (manual) naturalBlocked = true;
        getData(level).setDirty();
        syncToAllPlayers(true);
        ZombieApocalypseAlphaVersionMod.LOGGER.debug(type.name() + " Moon activated!" + (manual ? " (manual)" : ""));
    }

    public static void deactivateMoon() {
        if (activeMoon == null) return;
        MoonType was = activeMoon;
        activeMoon = null;
        moonTimer = 0;
        naturalBlocked = false; // reset on deactivation
        // The overworld is looked up again because this method takes no level; with no server
        // running, the change stays in memory only.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            ServerLevel overworld = server.getLevel(Level.OVERWORLD);
            if (overworld != null) getData(overworld).setDirty();
        }
        // Sent after activeMoon is cleared, so clients receive active false, remaining 0 and type
        // -1.
        syncToAllPlayers(false);
        ZombieApocalypseAlphaVersionMod.LOGGER.debug(was.name() + " Moon deactivated!");
    }

    public static int getRemainingTime() {
        // With no moon active the timer is 0, so this returns the full 24000.
        return MOON_DURATION - moonTimer;
    }

    public static void syncToPlayer(ServerPlayer player) {
        // Type is the MoonType ordinal, so reordering the enum changes what clients receive; -1
        // means none.
        player.connection.send(new SpecialMoonSyncPayload(activeMoon != null, MOON_DURATION - moonTimer, activeMoon == null ? -1 : activeMoon.ordinal()));
    }

    private static void syncToAllPlayers(boolean active) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            // Remaining is forced to 0 whenever an inactive state is sent.
            int remaining = active ? MOON_DURATION - moonTimer : 0;
            int type = activeMoon == null ? -1 : activeMoon.ordinal();
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                player.connection.send(new SpecialMoonSyncPayload(active, remaining, type));
            }
        }
    }
}
