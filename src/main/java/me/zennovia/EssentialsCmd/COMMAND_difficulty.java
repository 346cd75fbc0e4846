/*
 * Sets the difficulty of the sender's current world from a numeric argument, with "0" to "3"
 * mapping to peaceful, easy, normal and hard. It replies with a per-level language message that
 * names the world. Access needs ecmd.difficulty, ecmd.* or operator status. Each matching branch
 * returns at once, so at most one level is applied per call.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_difficulty implements CommandExecutor {

	public EssentialsCmd plugin;
	public COMMAND_difficulty(EssentialsCmd instance) {
        plugin = instance;
    }	
	
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD
			+ "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(sender instanceof Player){
				if(p.hasPermission("ecmd.difficulty") || p.isOp() || p.hasPermission("ecmd.*")){
					// Reading args[0] with no arguments would throw, so the usage reply and the
					// return must come first.
					if(args.length == 0){
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusedifficulty")));
						return true;
					}
					// Matching uses exact string equality, so "01", " 1" or "easy" match no case
					// and fall through to the usage message below.
					if(args[0].equals("0")){
						// Only the player's current world changes; other worlds keep their
						// difficulty.
						p.getWorld().setDifficulty(Difficulty.PEACEFUL);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.difficulty.peaceful")
								.replace("<world>", p.getLocation().getWorld().getName())));
						return true;
					}
					if(args[0].equals("1")){
						p.getWorld().setDifficulty(Difficulty.EASY);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.difficulty.easy")
								.replace("<world>", p.getLocation().getWorld().getName())));
						return true;
					}							
					if(args[0].equals("2")){
						p.getWorld().setDifficulty(Difficulty.NORMAL);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.difficulty.normal")
								.replace("<world>", p.getLocation().getWorld().getName())));
						return true;
					}
					if(args[0].equals("3")){
						p.getWorld().setDifficulty(Difficulty.HARD);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.difficulty.hard")
								.replace("<world>", p.getLocation().getWorld().getName())));
						return true;
					}
					// This point is reached only when none of the four cases matched, so the usage
					// text goes out for every other argument.
					if(!args[0].equals("0") || !args[0].equals("1") || !args[0].equals("2") || !args[0].equals("3")){
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusedifficulty")));
					}
				}else{
					p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
				}
			}else{
				sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
			}
		}else{
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		return true;
	}
}
