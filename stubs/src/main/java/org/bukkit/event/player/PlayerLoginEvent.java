// Stand-in for Bukkit's PlayerLoginEvent: a player logs in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Carries only the player, unlike Bukkit's PlayerLoginEvent, which also holds a hostname, an
 * address and a login result.
 */
public class PlayerLoginEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public HandlerList getHandlers() {
		return handlers;
	}
}
