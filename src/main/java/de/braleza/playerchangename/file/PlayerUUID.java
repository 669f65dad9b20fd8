/*
 * Keeps playeruuid.yml as static state: the File and its loaded YAML configuration, shared by
 * every caller. setup must run first. It builds the path in the plugin data folder, creates the
 * folders and file if absent, and loads the file. reload and save then reuse that File, and isload
 * reports whether setup has run.
 */
package de.braleza.playerchangename.file;

import de.braleza.playerchangename.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerUUID {
	
	/**
	 * Null until setup runs; isload treats a non-null value as loaded.
	 */
	private static File PlayerUUIDFile;
	private static FileConfiguration PlayerUUIDFileConfiguration;
	
	public static void setup(){
		PlayerUUIDFile = new File(Bukkit.getPluginManager().getPlugin(Main.getMain().getName()).getDataFolder(),"playeruuid.yml");
		if(!PlayerUUIDFile.exists()){
			try{
				System.out.println("["+Main.getPrefix()+"] generate File");
				PlayerUUIDFile.getParentFile().mkdirs();
				// A failure is only logged, and loading still proceeds.
				PlayerUUIDFile.createNewFile();
			}catch(IOException e){
				System.out.println("["+Main.getPrefix()+"] couldnt generate File");
			}
		}
		PlayerUUIDFileConfiguration = YamlConfiguration.loadConfiguration(PlayerUUIDFile);
	}public static void reload(){
		
		// Replaces the configuration object, so unsaved changes in the old one are lost; callers
		// save first.
		PlayerUUIDFileConfiguration = YamlConfiguration.loadConfiguration(PlayerUUIDFile);
	}public static boolean isload(){
		if(PlayerUUIDFile==null){
			return false;
		}else{
			return true;
		}
	
	}public static void save(){
	
		try {
			// An IOException is logged and swallowed, so callers cannot tell whether the write
			// succeeded.
			PlayerUUIDFileConfiguration.save(PlayerUUIDFile);
		} catch (IOException e) {
			System.out.println("["+Main.getPrefix()+"] couldnt save file");
			e.printStackTrace();
		}
	}

	public static File getPlayerUUIDFile() {
		return PlayerUUIDFile;
	}

	public static FileConfiguration getPlayerUUIDFileConfiguration() {
		return PlayerUUIDFileConfiguration;
	}
}
