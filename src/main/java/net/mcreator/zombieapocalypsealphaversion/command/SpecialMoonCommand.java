/*
 * Adds a "lunar moon <action>" server command that starts, stops or reports special moons,
 * delegating all moon state to SpecialMoonManager. Brigadier parses a single word and
 * handleMoonAction routes it: "off" and "status" are handled directly, and any other word is
 * treated as a MoonType name. Activation needs a player source and a night-time world, and it ends
 * any running moon before starting the new one. The status path either reports the remaining time
 * of the active moon or scans up to 100 days ahead of the overworld's current day for the next
 * scheduled one.
 */
package net.mcreator.zombieapocalypsealphaversion.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class SpecialMoonCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("lunar")
            .then(Commands.literal("moon")
                .then(Commands.argument("action", StringArgumentType.word())
                    .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                        new String[]{"blood", "harvest", "blue", "cherry", "off", "status"}, builder))
                    .executes(SpecialMoonCommand::handleMoonAction))));
    }

    private static int handleMoonAction(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String action = StringArgumentType.getString(context, "action");

        // Keywords are checked before the moon names, case-insensitively, so "OFF" deactivates
        // rather than being parsed as a type.
        if (action.equalsIgnoreCase("off")) {
            return deactivateMoon(context);
        } else if (action.equalsIgnoreCase("status")) {
            return getStatus(context.getSource());
        } else {
            // Try to activate a moon type
            return activateMoon(context, action);
        }
    }

    private static int activateMoon(CommandContext<CommandSourceStack> context, String typeName) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        // Throws CommandSyntaxException for a non-player source such as the console, so activation
        // is player-only; the moon starts in that player's level.
        ServerPlayer player = source.getPlayerOrException();
        ServerLevel level = player.serverLevel();

        MoonType type = parseMoonType(typeName);
        if (type == null) {
            source.sendFailure(Component.literal("Unknown moon type! Use: blood, harvest, blue or cherry"));
            return 0;
        }

        // Check if it's nighttime
        long dayTime = level.getDayTime() % 24000L;
        if (dayTime < 12000L) {
            source.sendFailure(Component.literal("Special moons can only be activated at night!"));
            return 0;
        }

        // Deactivate current moon first
        if (SpecialMoonManager.getActiveMoon() != null) {
            source.sendSystemMessage(Component.literal("§7Previous special moon ended."));
            SpecialMoonManager.deactivateMoon();
        }

        SpecialMoonManager.activateMoon(type, level, true);
        // Returning 1 reports one success to Brigadier, and the failure paths return 0; the true
        // flag also broadcasts the message to server operators.
        source.sendSuccess(() -> Component.literal(moonColor(type) + "§l" + moonName(type) + " activated!"), true);
        return 1;
    }

    private static int deactivateMoon(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        if (SpecialMoonManager.getActiveMoon() == null) {
            source.sendFailure(Component.literal("No special moon is active!"));
            return 0;
        }

        SpecialMoonManager.deactivateMoon();
        source.sendSuccess(() -> Component.literal("§7Special moon deactivated."), true);
        return 1;
    }

    private static int getStatus(CommandSourceStack source) {
        MoonType active = SpecialMoonManager.getActiveMoon();

        if (active != null) {
            // Treated as ticks at 20 per second: 2450 gives 122 seconds, shown as "2m 2s".
            int remaining = SpecialMoonManager.getRemainingTime();
            int remainingSeconds = remaining / 20;
            int minutes = remainingSeconds / 60;
            int seconds = remainingSeconds % 60;
            source.sendSuccess(() -> Component.literal(
                moonColor(active) + "§l" + moonName(active) + " is active!§7 Remaining time: " +
                minutes + "m " + seconds + "s"), true);
        } else {
            // The forecast always reads the overworld's day, whatever level the source is in.
            ServerLevel level = source.getServer().getLevel(Level.OVERWORLD);
            if (level == null) {
                source.sendSuccess(() -> Component.literal("§7No special moon is active."), true);
                return 1;
            }

            long currentDay = level.getDayTime() / 24000L;

            // Find next special moon
            int nights = -1;
            MoonType next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                next = SpecialMoonManager.moonOnDay(currentDay + i);
                nights++;
            }

            if (next != null) {
                // Copies are needed because next and nights are reassigned in the loop, and Java
                // lambdas may capture only effectively final locals.
                MoonType nextMoon = next;
                int nightsUntil = nights;
                if (nightsUntil == 0) {
                    source.sendSuccess(() -> Component.literal(
                        "§7Next: " + moonColor(nextMoon) + "§l" + moonName(nextMoon) + "§7 tonight!"), true);
                } else {
                    source.sendSuccess(() -> Component.literal(
                        "§7Next: " + moonColor(nextMoon) + "§l" + moonName(nextMoon) +
                        "§7 in " + nightsUntil + " nights."), true);
                }
            } else {
                source.sendSuccess(() -> Component.literal("§7No special moon is active."), true);
            }
        }
        return 1;
    }

    private static MoonType parseMoonType(String name) {
        if (name == null) return null;
        try {
            // toUpperCase maps "Blood" to BLOOD; valueOf throws for anything that is not a
            // constant name, and that exception is turned into null so the caller can report an
            // unknown type.
            return MoonType.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String moonName(MoonType type) {
        // The switch expression must cover every MoonType constant, so adding a constant to the
        // enum stops compilation until a name and colour are added here and below.
        return switch (type) {
            case BLOOD -> "Blood moon";
            case HARVEST -> "Harvest moon";
            case BLUE -> "Blue moon";
            case CHERRY -> "Cherry moon";
        };
    }

    private static String moonColor(MoonType type) {
        return switch (type) {
            // Returns a legacy § formatting code that the callers put before the bold §l code and
            // the moon name.
            case BLOOD -> "§4";
            case HARVEST -> "§6";
            case BLUE -> "§9";
            case CHERRY -> "§d";
        };
    }
}
