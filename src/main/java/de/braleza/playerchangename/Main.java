/*
 * Plugin entry point. On enable it stores itself and its descriptor prefix in static fields,
 * registers the join listener and logs startup. On disable it saves the UUID store, but only if
 * that store was set up.
 */
package de.braleza.playerchangename;

import de.braleza.playerchangename.event.PlayerJoinEvent;
import de.braleza.playerchangename.file.PlayerUUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Static handle used by PlayerUUID.setup to find the data folder and by the join listener's
	 * scheduler call; it is null until onEnable runs.
	 */
	private static Main main;
	private static String prefix;
	@Override
	public void onEnable() {
		main= this;
		prefix = Bukkit.getPluginManager().getPlugin(getMain().getName()).getDescription().getPrefix();
		//Register Event
		PluginManager pluginmanager = Bukkit.getPluginManager();
		pluginmanager.registerEvents(new PlayerJoinEvent(), main);
		
		System.out.println("["+prefix+"] load successful");
		System.out.println("["+prefix+"] for more informations please read the documentation on https://www.spigotmc.org/resources/uuid-catcher.72906/");
		System.out.println("["+prefix+"] Author "+Bukkit.getPluginManager().getPlugin(getMain().getName()).getDescription().getAuthors());

	}@Override
	public void onDisable() {
		System.out.println("["+prefix+"] unload");
		// PlayerUUID is set up only on the first login, so without this check a disable with no
		// logins would save a file that was never loaded.
		if(PlayerUUID.isload()==true){
			PlayerUUID.save();
		}

	}public static Main getMain() {
		return main;
	}public static String getPrefix() {
		return prefix;
	}

}
