/*
 * Starts rain in the sender's world for a player holding ecmd.rain, ecmd.* or operator status, and
 * reports it with the world name put in for <world>. Other senders get the players-only message
 * from the language file that is read once when the executor is built.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_rain implements CommandExecutor{
    public EssentialsCmd plugin;
    public COMMAND_rain(EssentialsCmd instance) {this.plugin = instance;}

    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("ecmd.rain") || p.isOp() || p.hasPermission("ecmd.*")){
                // Only the storm flag is set and thundering is left as it was, so the result is
                // plain rain unless a thunderstorm was already running.
                p.getWorld().setStorm(true);
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.rain.weatherchanged").replace("<world>", p.getLocation().getWorld().getName())));
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        // Returning true in every case tells Bukkit the command was handled, so the command's
        // usage text is not printed.
        return true;
    }
}
