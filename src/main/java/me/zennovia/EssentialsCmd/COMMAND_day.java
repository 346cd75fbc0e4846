/*
 * Sets the time of the sender's current world to tick 1000 and reports that world's name through a
 * language message. Access needs ecmd.day, ecmd.* or operator status. Arguments are ignored, and
 * console senders get a players-only message.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_day implements CommandExecutor {
	
	private EssentialsCmd plugin;
	public COMMAND_day(EssentialsCmd instance) {
        plugin = instance;
    }	
	
	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
	
	public static final String Prefix = ChatColor.GRAY + "["
			+ ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			
			Player p = (Player) sender;
			if(p.hasPermission("ecmd.day") || p.isOp() || p.hasPermission("ecmd.*"))
			{
				World world = p.getWorld();
				// Only this world changes; other loaded worlds keep their own time.
				world.setTime(1000);
				// The <world> placeholder gets the name of the world just changed, because the
				// player's location lies in that same world.
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.day.timechanged").replace("<world>", p.getLocation().getWorld().getName())));
			}else{
				p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
			}
			
		}else{
			sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
				}
		return true;
	}
}
