/*
 * Records where a player died, storing world name, coordinates, yaw and pitch under a section
 * named by the player's UUID, in a per-UUID file in plugins/EssentialsCmd/deaths. Each new death
 * overwrites the six values, so the file holds only the latest position. Constructing the listener
 * also registers it, so each instance adds another handler.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class LISTENER_PlayerDeath implements Listener {
	
	private EssentialsCmd plugin;
	
	public LISTENER_PlayerDeath(EssentialsCmd main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd
			.checkLanguageInConfig() + ".yml");
	/**
	 * Messages are loaded once, when the listener is built; field initializers run before the
	 * constructor body registers the handler.
	 */
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		
		File deathFile = new File("plugins/EssentialsCmd/deaths", p.getUniqueId().toString()
		+ ".yml");
		FileConfiguration deathCfg = YamlConfiguration.loadConfiguration(deathFile);
		
				
		// Both branches write the same six keys, and set replaces existing values, so a first
		// death and a later one end in the same file layout.
		if( !deathCfg.isSet( p.getUniqueId().toString() ) ) {
			
			String world = p.getLocation().getWorld().getName();
			double x = p.getLocation().getX();				
			double y = p.getLocation().getY();				
			double z = p.getLocation().getZ();				
			// Yaw and pitch are floats, widened to double for storage.
			double yaw = p.getLocation().getYaw();			
			double pitch = p.getLocation().getPitch();	
		
			
			deathCfg.set(p.getUniqueId().toString() + ".world", world);
			deathCfg.set(p.getUniqueId().toString() + ".x", x);
			deathCfg.set(p.getUniqueId().toString() + ".y", y);
			deathCfg.set(p.getUniqueId().toString() + ".z", z);
			deathCfg.set(p.getUniqueId().toString() + ".yaw", yaw);
			deathCfg.set(p.getUniqueId().toString() + ".pitch", pitch);
			
			try {
				// A failed save is reported only to the dying player and is not retried.
				deathCfg.save(deathFile);
				} catch (Exception ex) {
				p.sendMessage(Prefix
						+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
				}
			
			
			} else {
				
				String world = p.getLocation().getWorld().getName();
				double x = p.getLocation().getX();				
				double y = p.getLocation().getY();				
				double z = p.getLocation().getZ();				
				double yaw = p.getLocation().getYaw();			
				double pitch = p.getLocation().getPitch();	
			
				
				deathCfg.set(p.getUniqueId().toString() + ".world", world);
				deathCfg.set(p.getUniqueId().toString() + ".x", x);
				deathCfg.set(p.getUniqueId().toString() + ".y", y);
				deathCfg.set(p.getUniqueId().toString() + ".z", z);
				deathCfg.set(p.getUniqueId().toString() + ".yaw", yaw);
				deathCfg.set(p.getUniqueId().toString() + ".pitch", pitch);
				
				try {
					deathCfg.save(deathFile);
					} catch (Exception ex) {
					p.sendMessage(Prefix
							+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
					}
				
			}
			
		}
		
	}
