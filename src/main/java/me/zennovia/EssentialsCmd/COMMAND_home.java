/*
 * Teleports the sender to a named home read from homes.yml. Entries there are stored per player
 * UUID and lowercased home name, each holding a world, coordinates, yaw and pitch. Exactly one
 * argument is required. The permission check comes only after that, so a wrong argument count
 * shows the usage text whatever the sender's rights.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_home implements CommandExecutor {

	private EssentialsCmd plugin;

	public COMMAND_home(EssentialsCmd instance) {
		this.plugin = instance;
	}

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length != 1) {
				p.sendMessage(Prefix
						+ ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusehome")));
			} else if ((args.length == 1 && p.hasPermission("ecmd.home")) || (args.length == 1 && p.isOp())
					|| (args.length == 1 && p.hasPermission("ecmd.*"))) {

				// homes.yml is read from disk on each call, so changes to the file since the last
				// call are picked up without reloading the plugin.
				File file = new File("plugins/EssentialsCmd", "homes.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				// Keys are "<uuid>.<name>" with the name lowercased, so "/home Base" and "/home
				// base" look up the same entry, while replies still show the name as typed.
				if (!cfg.contains(p.getUniqueId().toString() + "." + args[0].toLowerCase())) {
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
							this.cfglang.getString("EssentialsCmd.home.notexist").replace("<home>", args[0])));
				} else {
					String world = cfg.getString(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".world");
					double x = cfg.getDouble(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".x");
					double y = cfg.getDouble(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".y");
					double z = cfg.getDouble(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".z");
					// getDouble returns 0.0 for a missing key, so an entry without yaw or pitch
					// faces yaw 0 and pitch 0.
					double yaw = cfg.getDouble(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".yaw");
					double pitch = cfg.getDouble(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".pitch");

					// Pitch and yaw are narrowed from double to float because Location stores them
					// as floats.
					Location loc = new Location(Bukkit.getWorld(world), x, y, z);
					loc.setPitch((float) pitch);
					loc.setYaw((float) yaw);
					p.teleport(loc);
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
							this.cfglang.getString("EssentialsCmd.home.athome").replace("<home>", args[0])));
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
