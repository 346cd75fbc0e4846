/*
 * Refuses entry to a player who has a ban file named after them in plugins/EssentialsCmd/bans, and
 * puts the stored reason in the kick message; with no file the login goes ahead untouched.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LISTENER_PlayerLogin implements Listener {
	
	private EssentialsCmd plugin;
	
	public LISTENER_PlayerLogin(EssentialsCmd main) {
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd
			.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e) {
		
		Player p = e.getPlayer();
		File ban = new File("plugins/EssentialsCmd/bans", p.getName() + ".yml");
		FileConfiguration cfgban = YamlConfiguration.loadConfiguration(ban);
		
		if (ban.exists()) {
		
			// KICK_BANNED blocks the login before the player joins, and the <reason> placeholder
			// in the language text is filled from the EssentialsCmd.reason key of the ban file.
			e.disallow(PlayerLoginEvent.Result.KICK_BANNED,
					Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.banned.message").replace("<reason>", cfgban.getString("EssentialsCmd.reason"))));
		
		}
	}
	
}
