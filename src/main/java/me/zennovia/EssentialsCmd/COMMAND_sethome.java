/*
 * Saves the player's current position as a named home in homes.yml. The file is reloaded on every
 * call and the name is checked for a clash. Six values are then written under the player's UUID
 * and the home name, and the file is saved before the player is told. A missing argument, a name
 * already in use and a lacking permission each end in their own message.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_sethome implements CommandExecutor{
    private EssentialsCmd plugin;
    public COMMAND_sethome(EssentialsCmd instance) {this.plugin = instance;}
    File file = new File("plugins/EssentialsCmd","homes.yml");
    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);


    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";





    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Loading the file on each call means every command starts from what is on disk, so
            // homes written since the last call are seen.
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            // Exactly one argument, the home name, is accepted; no argument or two or more words
            // get the usage message.
            if (args.length == 1){
                if(p.hasPermission("ecmd.sethome") || p.isOp() || p.hasPermission("ecmd.*")){
                    // A home counts as existing when its world entry is present. For UUID u and
                    // the name "Base", the key checked is u.base.world, so Base and BASE clash,
                    // and an existing home is never overwritten.
                    if (cfg.get(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".world") == null){
                        String world = p.getWorld().getName();
                        double x = p.getLocation().getX();
                        double y = p.getLocation().getY();
                        double z = p.getLocation().getZ();
                        // Yaw and pitch are floats widened to double, so all six values are stored
                        // the same way.
                        double yaw = p.getLocation().getYaw();
                        double pitch = p.getLocation().getPitch();
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".world", world);
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".x", x);
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".y", y);
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".z", z);
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".yaw", yaw);
                        cfg.set(p.getUniqueId().toString() + "." + args[0].toLowerCase() + ".pitch", pitch);
                        // If the save fails, the trace is printed and the player gets the error
                        // message instead of the success message.
                        try {
                            cfg.save(file);
                            // The reply shows the name as typed, while the stored key uses its
                            // lower-case form.
                            p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.sethome.set").replace("<home>", args[0])));
                        } catch (IOException e) {
                            e.printStackTrace();
                            p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.error")));
                        }
                    } else {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.sethome.alreadyexists").replace("<home>", args[0])));
                    }
                } else {
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.nopermission")));
                }
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',cfglang.getString("EssentialsCmd.pleaseusesethome")));
            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        return true;
    }

}
