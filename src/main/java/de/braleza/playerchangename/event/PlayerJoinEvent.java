package de.braleza.playerchangename.event;

import de.braleza.playerchangename.Main;
import de.braleza.playerchangename.file.PlayerUUID;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerJoinEvent implements Listener{

	
	
	@EventHandler
	public synchronized void onJoin(PlayerLoginEvent event) {
		System.out.println(event.getPlayer().getName());
		System.out.println(event.getPlayer().getUniqueId().toString());
		

		// The first login after enable creates or loads the storage file.
		if(PlayerUUID.isload()==false){
			PlayerUUID.setup();
			PlayerUUID.save();
		}
		System.out.println(PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+event.getPlayer().getUniqueId().toString()));
		// Only UUIDs that already have an entry are compared; others are stored as "Name:" and get no event here.
		if(PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+event.getPlayer().getUniqueId().toString())!=null){
			
			if(PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+event.getPlayer().getUniqueId().toString()).split(":")[0].equalsIgnoreCase(event.getPlayer().getName())){
				System.out.println("nochange");
						
			}else{
				
			
				// Fired one tick later on an asynchronous task; the event's constructor saves and
				// reloads the file, and changename() then records the rename, each under the lock
				// that onJoin holds.
				Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getMain(), new Runnable() {
					public void run() {
						PlayerChangeNameEvent changeevent;
						synchronized(PlayerJoinEvent.this){
							changeevent = new PlayerChangeNameEvent(event.getPlayer());
						}
						Bukkit.getPluginManager().callEvent(changeevent);
						synchronized(PlayerJoinEvent.this){
							changeevent.changename();
						}
					}
				}, 1L);
				
			}
			
		}else{
			PlayerUUID.getPlayerUUIDFileConfiguration().set("player."+event.getPlayer().getUniqueId().toString(), event.getPlayer().getName()+":");
			PlayerUUID.save();
		}


	}
	
}
