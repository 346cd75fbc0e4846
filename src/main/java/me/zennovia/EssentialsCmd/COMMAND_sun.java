/*
 * Clears the weather in the sender's world for a player holding ecmd.sun, ecmd.* or operator
 * status, then reports the change with the world name put in for <world>. Console senders get the
 * players-only message, and the texts come from the language file read once when the executor is
 * built.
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

public class COMMAND_sun implements CommandExecutor{

    public EssentialsCmd plugin;
    public COMMAND_sun(EssentialsCmd instance) {this.plugin = instance;}

    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("ecmd.sun") || p.isOp() || p.hasPermission("ecmd.*")){
                // Rain and thunder are separate world flags, so both are switched off to get clear
                // weather.
                p.getWorld().setStorm(false);
                p.getWorld().setThundering(false);
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.sun.weatherchanged").replace("<world>", p.getLocation().getWorld().getName())));
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));

            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        // Returning true tells Bukkit the command was handled, so no usage text is printed.
        return true;
    }
}
