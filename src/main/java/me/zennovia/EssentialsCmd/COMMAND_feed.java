/*
 * Sets the player's food level to 20 and confirms with a language message, for players with
 * ecmd.feed, ecmd.* or operator status. Only a call with no arguments does anything: with
 * arguments, a permitted player gets no reply at all. Console senders get a players-only message.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_feed implements CommandExecutor {

	public EssentialsCmd plugin;

	public COMMAND_feed(EssentialsCmd instance) {
		plugin = instance;
	}

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("ecmd.feed") || p.isOp() || p.hasPermission("ecmd.*"))
			{
				if(args.length == 0){
					// Only the food level is set; health and other player state are left as they
					// were.
					p.setFoodLevel(20);
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.feed.filled")));
				}	
			}else{
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
			}
		}else{
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
				}
		return true;
	}
}
