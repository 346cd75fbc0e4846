/*
 * Toggles whether the calling player is hidden from the players online at that moment, when the
 * command is run with no arguments. Each player's on/off state lives in a map keyed by UUID, while
 * a static list shared by every instance holds the players currently hidden. All message text
 * comes from a language YAML file read once, when the instance is built.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_vanish implements CommandExecutor {

	private EssentialsCmd plugin;
	public COMMAND_vanish(EssentialsCmd instance) {
		this.plugin = instance;
	}
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";
	/**
	 * The language code from the config picks the file at construction, so later changes need a
	 * new instance.
	 */
	File lang = new File ("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	static ArrayList<Player> vanished = new ArrayList<Player>();
	/**
	 * A player with no entry counts as visible: the key is added as false before it is read.
	 */
	HashMap<UUID, Boolean> vanish = new HashMap<UUID, Boolean>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0)
			{
				
				if ((!p.hasPermission("ecmd.vanish")) && (!p.hasPermission("ecmd.*")) && (!p.isOp())) {
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
					return true;
				}
				
				if (! vanish.containsKey(p.getUniqueId())) {
					vanish.put(p.getUniqueId(), false);
				}
				// First run: absent, then false, so the player is hidden and stored true; the next
				// run shows them and stores false.
				if (! vanish.get(p.getUniqueId())) {
					for (Player ptarget : Bukkit.getOnlinePlayers()) {
						ptarget.hidePlayer(p);
					}
					vanished.add(p);
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.vanish.activated")));
					vanish.put(p.getUniqueId(), true);
				}
				else if (vanish.get(p.getUniqueId())) {
					for (Player ptarget : Bukkit.getOnlinePlayers()) {
						ptarget.showPlayer(p);
					}
					if (vanished.contains(p)) {
						vanished.remove(p);
					}
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.vanish.deactivated")));
					vanish.put(p.getUniqueId(), false);
				}
			} else {
				// Any argument at all gets the usage message, with no permission check.
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusevanish")));
				return true;
			}
		} else {
			// Senders that are not players get the raw text, with no prefix and no colour
			// translation.
			sender.sendMessage(cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		return true;
	}
}
