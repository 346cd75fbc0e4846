/*
 * Handles a teleport-request command in three forms: a player name records a request, "accept"
 * pulls the requester to the accepting player, and "deny" notifies both sides. Requests pass
 * between calls only through a YAML file under plugins/EssentialsCmd/tpa, named after the
 * receiving player and holding the requester's name, so a newer request to the same player
 * overwrites the older one. Accept and deny only act once a request file exists, and both delete
 * it when handled. Every reply text comes from the language file loaded when the executor is
 * built.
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

public class COMMAND_tpa implements CommandExecutor {
	
	private EssentialsCmd plugin;
	
	public COMMAND_tpa(EssentialsCmd instance) {
		this.plugin = instance;
	}
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	/**
	 * The language file is chosen and loaded once per executor, when the instance is created, so
	 * later edits to it or to the configured language only take effect with a new instance.
	 */
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd
			.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			Player ptarget = null;
			
			// Any one of three things grants access: the specific node, operator status, or the
			// wildcard node.
			if (p.hasPermission("ecmd.tpa") || p.isOp() || p.hasPermission("ecmd.*")) {
				
				// Only exactly one argument is handled; zero, two or more arguments get the usage
				// message.
				if (args.length == 1) {
					
					// The words accept and deny are tested, in any letter case, before any name
					// lookup, so they are always read as subcommands.
					if (args[0].equalsIgnoreCase("accept")) {
						
						// Pending requests are stored in a file named after the receiving player
						File tpaFile = new File("plugins/EssentialsCmd/tpa", p.getName() + ".yml");
						FileConfiguration tpaCfg = YamlConfiguration.loadConfiguration(tpaFile);
						
						if (tpaFile.exists()) {
							
							// The accepting player's position is taken here, so the requester
							// lands where the accepter stands at the moment of accepting.
							Location loc = p.getLocation();
							
							try {
							
								// The requester is found again by the stored name, and any
								// exception from this lookup is reported like an offline player.
								ptarget = Bukkit.getPlayer(tpaCfg.getString("EssentialsCmd.tpa.sender"));
							
							} catch (Exception ex) {
								p.sendMessage(Prefix
										+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
								return true;
							}
							if (ptarget == null) {
								p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
								return true;
							}
							
							ptarget.teleport(loc);
							
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.acceptedrequest").replace("<otherplayer>", ptarget.getName())));
							
							// Deleting the file consumes the request, so a second accept gets the
							// no-request message.
							tpaFile.delete();
						
						} else {
						
							p.sendMessage(Prefix
									+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.norequest")));
						
						}
					
					} else if (args[0].equalsIgnoreCase("deny")) {
					
						File tpaFile = new File("plugins/EssentialsCmd/tpa", p.getName() + ".yml");
						FileConfiguration tpaCfg = YamlConfiguration.loadConfiguration(tpaFile);
						
						if (tpaFile.exists()) {
							
							try {
							
								ptarget = Bukkit.getPlayer(tpaCfg.getString("EssentialsCmd.tpa.sender"));
							
							} catch (Exception ex) {
								p.sendMessage(Prefix
										+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
							}
							if (ptarget == null) {
								p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
								return true;
							}
							
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', 
							cfglang.getString("EssentialsCmd.tpa.forbidden")
							.replace("<otherplayer>", ptarget.getName())));
							ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
							cfglang.getString("EssentialsCmd.tpa.other.forbidden")
							.replace("<player>", p.getName())));
							
							tpaFile.delete();
						
						} else {
						
							p.sendMessage(Prefix
									+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.norequest")));
						
						}
					
					} else {
					
						try {
						
							ptarget = Bukkit.getPlayer(args[0]);
						
						} catch (Exception ex) {
							p.sendMessage(Prefix
									+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
							return true;
						}
						if (ptarget == null) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
							return true;
						}
						
						// The file is keyed on the resolved player's own name rather than the
						// typed argument, which matches the p.getName() used by accept and deny.
						// Example: if alice names bob, bob.yml is written with sender alice.
						File tpaFile = new File("plugins/EssentialsCmd/tpa", ptarget.getName() + ".yml");
						FileConfiguration tpaCfg = YamlConfiguration.loadConfiguration(tpaFile);
						
						// Setting both keys replaces any earlier request to this player, so only
						// the latest requester is kept.
						tpaCfg.set("EssentialsCmd.tpa.request", "true");
						tpaCfg.set("EssentialsCmd.tpa.sender", p.getName());
						
						try {
							tpaCfg.save(tpaFile);
						} catch (Exception ex) {
							p.sendMessage(Prefix
									+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
						}
						
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.sendarequest").replace("<otherplayer>", ptarget.getName())));
						
						// The request text has its own key: tpa.other.request is the section that holds
						// the accept and deny lines.
						ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.other.newrequest").replace("<player>", p.getName())));
						ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.other.request.accept")));
						ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tpa.other.request.deny")));
					
					}
				
				} else {
				
					p.sendMessage(Prefix
							+ ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusetpa")));
					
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
