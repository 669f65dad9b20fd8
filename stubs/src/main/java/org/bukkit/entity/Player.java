// Stand-in for Bukkit's Player: a name and a UUID.
package org.bukkit.entity;

import java.util.UUID;

public class Player {
	private final String name;
	private final UUID uniqueId;

	public Player(String name, UUID uniqueId) {
		this.name = name;
		this.uniqueId = uniqueId;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}
}
