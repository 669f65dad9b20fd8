/*
 * Asynchronous Bukkit event for a player whose login name differs from the first name stored for
 * their UUID. The constructor flushes and reloads playeruuid.yml and adds a "Name:" entry if none
 * exists. It then captures the first stored name and the split history before any update.
 * changename() later prepends the current name, so listeners called between construction and
 * changename see the history without it.
 */
package de.braleza.playerchangename.event;

import de.braleza.playerchangename.file.PlayerUUID;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerChangeNameEvent  extends Event{
	/**
	 * Returned by both getHandlers and getHandlerList, the pair Bukkit's event system uses to find
	 * listeners.
	 */
	public static HandlerList handlers = new HandlerList();

	
	private Player player;
	private String playername;
	private UUID playeruuid;
	private String oldname,newname;
	private String[] allnames;
	public  PlayerChangeNameEvent(Player player) {
		// true marks the event as asynchronous, which Bukkit requires for events called off the
		// main thread.
		super(true);
		this.player=player;
		playername = player.getName();
		playeruuid = player.getUniqueId();
		
		// Saving then reloading round-trips the in-memory configuration through the file, so the
		// reads below see exactly what was persisted.
		PlayerUUID.save();
		PlayerUUID.reload();
		
		if(PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+playeruuid.toString())==null){
			PlayerUUID.getPlayerUUIDFileConfiguration().set("player."+playeruuid.toString(), playername+":");
		}
		// Entries are colon-joined names, newest first: "Bob:" gives oldname "Bob". String.split
		// drops trailing empty strings, so "Bob:" splits to one element.
		oldname = PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+playeruuid.toString()).split(":")[0];
		newname=playername;
		PlayerUUID.save();
		allnames = PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+playeruuid.toString()).split(":");
	}
	
	
	public boolean changename(){
	// The comparison ignores case, so a change in letter case only is not recorded; true means a
	// name was prepended and saved.
	if(!PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+playeruuid.toString()).split(":")[0].equalsIgnoreCase(playername)){
		
		// prepend the current name to the stored name history
		String history = PlayerUUID.getPlayerUUIDFileConfiguration().getString("player."+playeruuid.toString());
		// With stored "Bob:" and current name "Alex", this writes "Alex:Bob:".
		PlayerUUID.getPlayerUUIDFileConfiguration().set("player."+playeruuid.toString(),playername+":"+history);
		PlayerUUID.save();
		
			return true;
		}
	return false;
	}
	
public String[] getAllnames() {
	return allnames;
}	
	

public String getOldname() {
	return oldname;
}public String getNewname() {
	return newname;
}public Player getPlayer() {
	return player;
}
public String getPlayername() {
	return playername;
}
public UUID getPlayeruuid() {
	return playeruuid;
}public HandlerList getHandlers() {
    return handlers;
}
public static HandlerList getHandlerList() {
    return handlers;
}

}
