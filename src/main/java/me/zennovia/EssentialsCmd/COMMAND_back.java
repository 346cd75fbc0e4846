/*
 * Handles /back for players. With no argument it reads the player's saved point from a per-player
 * YAML file under plugins/EssentialsCmd/deaths and teleports there. With "delete" it removes that
 * file. Replies come from a language YAML loaded once when the executor is built, with & colour
 * codes turned into chat colours behind a fixed grey and gold prefix. Access needs ecmd.back,
 * ecmd.* or operator status, and console senders get only a players-only message.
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

public class COMMAND_back implements CommandExecutor {

	private EssentialsCmd plugin;

	public COMMAND_back(EssentialsCmd instance) {
		plugin = instance;
	}

	/**
	 * Field initializers run when the executor is constructed, so the language file is read once.
	 * Edits to it show only in a newly built instance.
	 */
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("ecmd.back") || p.isOp() || p.hasPermission("ecmd.*")) {
				if (args.length == 0) {
					// The file is named after the player's UUID, and inside it every value is also
					// keyed under that UUID, for example "<uuid>.x".
					File deathFile = new File("plugins/EssentialsCmd/deaths", p.getUniqueId().toString() + ".yml");
					FileConfiguration deathCfg = YamlConfiguration.loadConfiguration(deathFile);

					// A missing file loads as an empty configuration, so it ends up here just like
					// a file that lacks the UUID section.
					if(!deathCfg.contains(p.getUniqueId().toString())){
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.back.nobackpoint")));
					}else{
						String world = deathCfg.getString(p.getUniqueId().toString() + ".world");
						// getDouble gives 0 for an absent key, so a section that has a world but
						// no x would send the player to x 0 rather than fail.
						double x = deathCfg.getDouble(p.getUniqueId().toString() + ".x");
						double y = deathCfg.getDouble(p.getUniqueId().toString() + ".y");
						double z = deathCfg.getDouble(p.getUniqueId().toString() + ".z");
						double yaw = deathCfg.getDouble(p.getUniqueId().toString() + ".yaw");
						double pitch = deathCfg.getDouble(p.getUniqueId().toString() + ".pitch");


						// Bukkit.getWorld returns null if the saved world name is not loaded, and
						// the location is then built without a world; the player gets the error
						// message and stays.
						Location loc = new Location(Bukkit.getWorld(world), x, y, z);
						if (loc.getWorld() == null) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
							return true;
						}
						// Yaw and pitch are stored as doubles and narrowed to float, because
						// Location keeps them as floats. They are set after the world check, so
						// nothing changes when that check fails.
						loc.setPitch((float) pitch);
						loc.setYaw((float) yaw);
						p.teleport(loc);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.back.atdeathpoint")));
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.back.deletepoint")));
					}
				}else if(args[0].equalsIgnoreCase("delete")){
					// Removing the whole file is what clears the point, so the next /back with no
					// argument finds nothing and gets the no-point message.
					File deathFile = new File("plugins/EssentialsCmd/deaths", p.getUniqueId().toString() + ".yml");
					YamlConfiguration.loadConfiguration(deathFile);

					// File.delete reports failure by returning false rather than throwing, so the
					// "deleted" message is sent only when it returns true.
					if(deathFile.exists()){
						try {
							if (deathFile.delete()) {
								p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.back.pointdeleted")));
							} else {
								p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
							}
						} catch (Exception ex) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
						}
					}else{
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.back.nobackpoint")));
					}
				}else{
					// Any first argument other than "delete" (in any letter case) gets the usage
					// text, and so does any extra argument after it.
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseuseback")));
				}
			} else {
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
			}
		} else {
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
		}

		// Every branch has already replied, and returning true keeps Bukkit from also printing the
		// command's usage.
		return true;
	}
}
