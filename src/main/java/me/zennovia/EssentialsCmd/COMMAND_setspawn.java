/*
 * Records the player's current location as the server spawn in spawn.yml, under the single
 * EssentialsCmd.Spawn section, so the spawn command can rebuild it later. The command takes no
 * arguments and needs operator status or ecmd.setspawn. The configuration is loaded once per
 * executor and kept in memory, and each call overwrites the same six keys and then saves the whole
 * file.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_setspawn implements CommandExecutor {

    private EssentialsCmd plugin;
    public COMMAND_setspawn(EssentialsCmd instance) {this.plugin = instance;}
    File file = new File("plugins/EssentialsCmd", "spawn.yml");
    /**
     * The file is loaded at construction and reused, so any other content of spawn.yml present at
     * that moment is written back with each save.
     */
    FileConfiguration cfgspawn = YamlConfiguration.loadConfiguration(file);
    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            Location loc = p.getLocation();

            if (args.length == 0) {
                // Unlike the weather commands, this check does not consult ecmd.*.
                if (p.isOp() || p.hasPermission("ecmd.setspawn")) {
                    // The confirmation goes out before the values are written. If the save below
                    // fails, only a stack trace is printed and the player is not told.
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.setspawn.set")));
                    String world = loc.getWorld().getName();
                    double x = loc.getX();
                    double y = loc.getY();
                    double z = loc.getZ();
                    double yaw = loc.getYaw();
                    double pitch = loc.getPitch();

                    // Setting the same keys replaces the previous spawn, so only one spawn is kept
                    // at a time.
                    cfgspawn.set("EssentialsCmd.Spawn.world", world);
                    cfgspawn.set("EssentialsCmd.Spawn.x", x);
                    cfgspawn.set("EssentialsCmd.Spawn.y", y);
                    cfgspawn.set("EssentialsCmd.Spawn.z", z);
                    cfgspawn.set("EssentialsCmd.Spawn.yaw", yaw);
                    cfgspawn.set("EssentialsCmd.Spawn.pitch", pitch);
                    try {
                        cfgspawn.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
                }
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusesetspawn")));

            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        return true;
    }
}
