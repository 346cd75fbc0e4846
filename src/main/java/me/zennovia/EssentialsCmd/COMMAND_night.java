/*
 * Sets the time in the sender's world to night for a player holding ecmd.night, ecmd.* or operator
 * status, then reports the change with the world name put in for <world>. Console senders get only
 * the players-only message, and every text comes from the language file read when this executor is
 * built.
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

public class COMMAND_night implements CommandExecutor {

    private EssentialsCmd plugin;

    public COMMAND_night(EssentialsCmd instance) {
        this.plugin = instance;
    }

    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    /**
     * Both fields are set once per instance, so the language file is read when this executor is
     * created and later edits to it are not picked up.
     */
    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("ecmd.night") || p.isOp() || p.hasPermission("ecmd.*")){
                World world = p.getWorld();
                // 18000 ticks is midnight on the 24000-tick day, and only the player's current
                // world changes.
                world.setTime(18000);
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.night.timechanged").replace("<world>", p.getLocation().getWorld().getName())));
            } else {
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
            }

        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        return true;
    }
}
