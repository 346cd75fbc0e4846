/*
 * Removes one named home of the player from the shared plugins/EssentialsCmd/homes.yml, where
 * homes are stored under "<uuid>.<lowercase name>". The file is reloaded on every call, so it
 * includes any writes made to it since. Saving rewrites the whole file. The argument count is
 * checked before permission, so a wrong count gets the usage text even from a player without
 * access.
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

public class COMMAND_delhome implements CommandExecutor {
	private EssentialsCmd plugin;

	public COMMAND_delhome(EssentialsCmd instance) {
		plugin = instance;
	}
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	/**
	 * Only the path is kept here; the contents are loaded fresh for each command.
	 */
	File file = new File("plugins/EssentialsCmd", "homes.yml");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			if(args.length == 1){
				if(p.hasPermission("ecmd.delhome") || p.isOp() || p.hasPermission("ecmd.*"))
				{
					// The name is lowercased for the lookup, so "/delhome Base" finds and removes
					// "<uuid>.base", while the reply still shows "Base" as typed.
					if(cfg.contains(p.getUniqueId().toString() + "." + args[0].toLowerCase())){
						// Setting a path to null removes it from the configuration, so the
						// following save leaves it out of the file.
						cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase(), null);
						
						try {
							// The save writes back every other entry held in the loaded file
							// unchanged, including other players' homes.
							cfg.save(file);
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.delhome.deleted").replace("<home>", args[0])));
						} catch (IOException e) {
							e.printStackTrace();
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
						}
					}else{
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.delhome.notexist")));
					}
				}else{
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
				}
			}else{
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusedelhome")));
			}
		}else{
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
			}
		return true;
	}
}
