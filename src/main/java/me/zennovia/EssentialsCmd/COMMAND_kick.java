/*
 * Kicks a named online player, gives a fixed reason from the language file, and confirms the kick
 * to the sender. Only players holding ecmd.kick, ecmd.* or operator status may use it, and no
 * arguments produce the usage text.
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

public class COMMAND_kick implements CommandExecutor {

	private EssentialsCmd plugin;

	public COMMAND_kick(EssentialsCmd instance) {
		this.plugin = instance;
	}

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("ecmd.kick") || p.isOp() || p.hasPermission("ecmd.*")) {
				if (args.length == 0) {
					p.sendMessage(Prefix
							+ ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusekick")));
				}
				if (args.length == 1) {
					final Player kickedPlayer = Bukkit.getPlayer(args[0]);
					// The early return keeps kickPlayer from being called on a null lookup result.
					if (kickedPlayer == null) {
						p.sendMessage(Prefix
								+ ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.playeroffline")));
						return true;
					}
					// The kicked player sees the plugin prefix followed by the translated kick
					// text as the disconnect reason.
					kickedPlayer.kickPlayer(Prefix + ChatColor.translateAlternateColorCodes('&',
							this.cfglang.getString("EssentialsCmd.kick.kicked")));
					// <otherplayer> is filled with the argument as typed, not the matched player's
					// name.
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
							this.cfglang.getString("EssentialsCmd.kick.youkicked").replace("<otherplayer>", args[0])));
				}

			} else {
				p.sendMessage(
						Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.nopermission")));
			}
		} else {
			sender.sendMessage("[EssentialsCmd] " + this.cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		// Always true, so Bukkit never falls back to printing the command's usage line.
		return true;
	}
}
