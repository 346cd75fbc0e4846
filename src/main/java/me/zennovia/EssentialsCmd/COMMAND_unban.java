/*
 * Lifts a ban by deleting the player's YAML file in plugins/EssentialsCmd/bans, the same file the
 * login listener checks for, after confirming that the path stays inside that folder.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_unban implements CommandExecutor {
	
	private EssentialsCmd plugin;
	
	public COMMAND_unban(EssentialsCmd instance) {
		this.plugin = instance;
	}
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd
			.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if (p.hasPermission("ecmd.unban") || p.isOp() || p.hasPermission("ecmd.*")) {
				
				if (args.length == 1) {
					
					File bans = new File("plugins/EssentialsCmd/bans");
					// The typed name becomes part of a file path, so isInsideFolder checks it
					// before anything is deleted.
					File ban = new File(bans, args[0] + ".yml");
					
					if (isInsideFolder(bans, ban) && ban.exists()) {
						YamlConfiguration.loadConfiguration(ban);
						
						// Removing the file is what ends the ban; the reply echoes the name as
						// typed.
						ban.delete();
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.unban.unbanned").replace("<otherplayer>", args[0])));
					
					} else {
					
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.unban.playernotbanned")));
					
					}
				
				} else {
				
					p.sendMessage(Prefix
							+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseuseunban")));
					
				}
			
			} else {
			
				p.sendMessage(Prefix
						+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
			}
		
		} else {
		
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
		
		}
		
		return true;
	}
	
	/**
	 * Compares canonical paths, which resolve dot segments and links, and appends a separator so
	 * that a sibling folder such as bans2 does not pass as a prefix. Example: the name ../config
	 * resolves to plugins/EssentialsCmd/config.yml, which does not start with the bans folder
	 * path, so the result is false. An IOException also yields false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String folderPath = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(folderPath);
		} catch (IOException ex) {
			return false;
		}
	}
	
}
