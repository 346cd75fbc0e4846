/*
 * Teleports a named online player to the command sender after a permission check, and reports an
 * offline target or a missing name through language-file messages loaded when the executor is
 * created.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_tphere implements CommandExecutor {
	
	private EssentialsCmd plugin;
	
	public COMMAND_tphere(EssentialsCmd instance) {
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
			
			// Access needs the tphere node, operator status or the wildcard node.
			if (p.hasPermission("ecmd.tphere") || p.isOp() || p.hasPermission("ecmd.*")) {
				
				// With no argument the usage message is sent; two or more arguments match neither
				// branch and reach the final return without a reply.
				if (args.length == 0) {
					
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusetphere")));
					
				}
				
				if (args.length == 1) {
					Player ptarget = null;
					
					try {
						
						// Any exception from the lookup is treated like a player who is not
						// online, as is a null result below.
						ptarget = Bukkit.getPlayer(args[0]);
						
					} catch (Exception e) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
						return true;
					}
					if (ptarget == null) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
						return true;
					}
					
					// The entity overload moves the target to the sender's current position,
					// including the direction the sender is facing.
					ptarget.teleport(p);
					
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
							cfglang.getString("EssentialsCmd.tphere.teleported").replace("<otherplayer>", ptarget.getName())));
					return true;
					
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
	
}
