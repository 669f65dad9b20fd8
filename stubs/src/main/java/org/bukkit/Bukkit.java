// Stand-in for Bukkit's entry point, and a server console that loads one plug-in; not a Minecraft server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		String main = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		pluginManager.enablePlugin(plugin);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			if (line.matches("login \\S+ \\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}")) {
				String[] words = line.split(" ");
				pluginManager.callEvent(new PlayerLoginEvent(new Player(words[1], UUID.fromString(words[2]))));
			} else {
				System.out.println("commands: login NAME UUID, stop");
			}
		}
		// Joins every scheduled task before disabling; Bukkit instead cancels a disabled plugin's
		// pending tasks.
		scheduler.awaitTasks();
		plugin.onDisable();
	}
}
