/*
 * Teleports a player to the spawn point saved in spawn.yml. Each call reads the file from disk and
 * checks that the EssentialsCmd.Spawn section exists. It then rebuilds a Location from the stored
 * world name, coordinates and angles, moves the player and sends a confirmation. The keys read
 * here must match the ones the set-spawn command writes.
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

public class COMMAND_spawn implements CommandExecutor {

    private EssentialsCmd plugin;
    public COMMAND_spawn(EssentialsCmd instance) {this.plugin = instance;}

    File file = new File("plugins/EssentialsCmd", "spawn.yml");
    FileConfiguration cfgspawn;

    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            File file = new File("plugins/EssentialsCmd", "spawn.yml");
            // Reading spawn.yml on every call picks up a spawn that was set after this executor
            // was created.
            FileConfiguration cfgspawn = YamlConfiguration.loadConfiguration(file);
            // Only the bare command is accepted; any argument gets the usage message.
            if (args.length == 0) {
                if (p.isOp() || p.hasPermission("ecmd.spawn")) {
                    // Without the section there is nothing to rebuild, so the player is told that
                    // no spawn is set.
                    if(cfgspawn.contains("EssentialsCmd.Spawn")) {
                        String w = cfgspawn.getString("EssentialsCmd.Spawn.world");
                        double x = cfgspawn.getDouble("EssentialsCmd.Spawn.x");
                        double y = cfgspawn.getDouble("EssentialsCmd.Spawn.y");
                        double z = cfgspawn.getDouble("EssentialsCmd.Spawn.z");
                        double yaw = cfgspawn.getDouble("EssentialsCmd.Spawn.yaw");
                        double pitch = cfgspawn.getDouble("EssentialsCmd.Spawn.pitch");
                        Location loc = new Location(Bukkit.getWorld(w), x , y ,z);
                        // Yaw and pitch were stored as doubles and are cast back to float, the
                        // type Location uses, so the player faces the saved direction.
                        loc.setYaw((float)yaw);
                        loc.setPitch((float)pitch);
                        p.teleport(loc);
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.spawn.teleported")));
                    } else {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.spawn.notset")));
                    }

                } else {
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.nopermission")));
                }
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.pleaseusespawn")));

            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }

        return true;
    }
}
