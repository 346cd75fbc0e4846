/*
 * Toggles flight for the player who runs it, after a permission check, and reports the result with
 * a message from the language file chosen when the executor is built. A map keyed by player UUID
 * remembers whether this command last turned flight on. That flag is compared with the server's
 * allow-flight state to decide which way to switch. Console senders only get a players-only
 * message.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_fly implements CommandExecutor {

	public EssentialsCmd plugin;

	public COMMAND_fly(EssentialsCmd instance) {
		this.plugin = instance;
	}

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	/**
	 * Held in memory only, so every entry is lost whenever this executor is rebuilt; a missing
	 * entry counts as off.
	 */
	HashMap<UUID, Boolean> flying = new HashMap<>();
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("ecmd.fly")||p.isOp()||p.hasPermission("ecmd.*")) {
				
				// First use by a player counts as "off", so the first /fly always turns flight on. A
				// server reset of allowed flight (game mode change, rejoin) also counts as "off".
				if (!flying.containsKey(p.getUniqueId())) {
					flying.put(p.getUniqueId(), false);
				}
				// Example: the flag is true but allow-flight is already false after a rejoin, so
				// this branch runs and turns flight back on instead of off.
				if (flying.get(p.getUniqueId()) == false || !p.getAllowFlight()) {
					p.setAllowFlight(true);
					p.setFlying(true);
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.fly.activated")));
					flying.put(p.getUniqueId(), true);	
				} else if(flying.get(p.getUniqueId()) == true) {
					p.setFlying(false);
					p.setAllowFlight(false);
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.fly.deactivated")));
					flying.put(p.getUniqueId(), false);
				}
			} else {
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.nopermission")));
			}
		} else {
			sender.sendMessage("[EssentialsCmd] " + this.cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		// Returning true on every path stops Bukkit from printing the usage text from plugin.yml.
		return true;
	}

}
