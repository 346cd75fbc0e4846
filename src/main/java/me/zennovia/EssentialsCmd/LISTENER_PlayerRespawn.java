/*
 * Sends respawning players to a saved spawn point, reading plugins/EssentialsCmd/spawn.yml again
 * on every respawn; without that file the server's own respawn location is left in place.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class LISTENER_PlayerRespawn implements Listener {
	
	private EssentialsCmd plugin;
	
	public LISTENER_PlayerRespawn(EssentialsCmd main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		
		Player p = e.getPlayer();
		File filespawn = new File("plugins/EssentialsCmd", "spawn.yml");
		FileConfiguration cfgspawn = YamlConfiguration.loadConfiguration(filespawn);
		
		
		if (filespawn.exists()) {
			
			String w = cfgspawn.getString("EssentialsCmd.Spawn.world");
			// Missing coordinate keys read as 0.0, so a partial file still yields a location.
			double x = cfgspawn.getDouble("EssentialsCmd.Spawn.x");
			double y = cfgspawn.getDouble("EssentialsCmd.Spawn.y");
			double z = cfgspawn.getDouble("EssentialsCmd.Spawn.z");
			double yaw = cfgspawn.getDouble("EssentialsCmd.Spawn.yaw");
			double pitch = cfgspawn.getDouble("EssentialsCmd.Spawn.pitch");
			
			// The world is looked up by name on each respawn, and yaw and pitch are narrowed to
			// float because Location stores them that way.
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			loc.setYaw((float) yaw);
			loc.setPitch((float) pitch);
			
			// The server places the player at the event's respawn location after the handlers.
			e.setRespawnLocation(loc);
			
		}
		
	}
	
}
