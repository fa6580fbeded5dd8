// Stand-in for the game's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerPlayer player;

	public CommandSourceStack(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null)
			throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * The broadcast flag is ignored; the game also informs operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		sendSystemMessage(message.get());
	}

	public void sendSystemMessage(Component message) {
		Minecraft.show("chat", message);
	}

	public void sendFailure(Component message) {
		Minecraft.show("error", message);
	}
}
