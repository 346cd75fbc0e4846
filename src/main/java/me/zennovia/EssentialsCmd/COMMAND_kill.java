/*
 * Kills a player by setting health to zero: the sender with no arguments, or a named online player
 * with one. Any other argument count shows the usage text. Permission is ecmd.kill, ecmd.* or
 * operator status, and all replies come from the language file loaded when the executor is built.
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

public class COMMAND_kill implements CommandExecutor {

	public EssentialsCmd plugin;

	public COMMAND_kill(EssentialsCmd instance) {
		this.plugin = instance;
	}

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("ecmd.kill") || p.hasPermission("ecmd.*") || p.isOp()) {
				if (args.length == 0) {
					// Health 0 makes the server treat the player as dead, with its usual death
					// handling.
					p.setHealth(0);
					p.sendMessage(
							Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.kill.killed")));
				} else if (args.length == 1) {
					Player ptarget = Bukkit.getPlayer(args[0]);

					// A null result means no online player matched the name, and nothing is
					// changed then.
					if (ptarget == null) {
						p.sendMessage(Prefix
								+ ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.playeroffline")));
					} else {
						ptarget.setHealth(0);
						// Only the sender is told; the killed player gets no message from this
						// command.
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.kill.other").replace("<otherplayer>", args[0])));
					}
				} else {
					p.sendMessage(
							Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusekill")));
				}
			} else {
				p.sendMessage(
						Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.nopermission")));
			}
		} else {
			sender.sendMessage("[EssentialsCmd] " + this.cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		return true;
	}
}
