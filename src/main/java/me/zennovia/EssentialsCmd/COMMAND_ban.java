/*
 * Handles /ban <name> <reason>. It writes a YAML file named after the given name under
 * plugins/EssentialsCmd/bans, holding a banned flag and the reason, then kicks the online target
 * with the reason put into a language message. Here, whether that file exists is the only test of
 * whether a name is already banned. Access needs ecmd.ban, ecmd.* or operator status, and exactly
 * two arguments.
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

public class COMMAND_ban implements CommandExecutor {
	private EssentialsCmd plugin;

	public COMMAND_ban(EssentialsCmd instance) {
		plugin = instance;
	}
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(sender instanceof Player){
			Player p = (Player) sender;
			Player ptarget = null ;

			if(p.hasPermission("ecmd.ban") || p.isOp() || p.hasPermission("ecmd.*"))
			{
				if(args.length == 2){
					// The file name is the name exactly as typed, so "Steve" and "steve" give two
					// different paths.
					File ban = new File("plugins/EssentialsCmd/bans", args[0] + ".yml");

					FileConfiguration cfgban = YamlConfiguration.loadConfiguration(ban);
					
						// ptarget stays null when no online player matches the name, and that null
						// decides the first branch below.
						try {
							ptarget = Bukkit.getPlayer(args[0]);
						} catch (Exception ex) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
							ex.printStackTrace();
						}
					// Only online players can be banned, because the target must be resolved to
					// kick them; a name that already has a ban file is told so, online or not.
					if(ptarget == null && !ban.exists()){
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
					}else if(!ban.exists()){
						// The flag is stored as the string "true", not as a boolean.
						cfgban.set("EssentialsCmd.banned", "true");
						// The argument count must be exactly two, so the reason is one word. "/ban
						// Steve griefing badly" has three arguments and gets the error text
						// instead.
						cfgban.set("EssentialsCmd.reason", args[1]);
						try {
							cfgban.save(ban);
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.ban.youbanned").replace("<otherplayer>", args[0])));
						} catch (Exception ex) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
						}
						// ptarget cannot be null here: the first branch already handled a null
						// target whenever no ban file exists, and this branch runs only when none
						// exists.
						ptarget.kickPlayer(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.ban.banned").replace("<reason>", args[1])));
					}else{
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.ban.alreadybanned")));
					}
				
				}else{
					// Any argument count other than two gets the generic error text, not a usage
					// message.
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.error")));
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
