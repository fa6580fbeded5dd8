// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	/**
	 * The game's base Player does nothing here; only its client and server subclasses show it.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		Minecraft.show(overlay ? "actionbar" : "chat", message);
	}
}
