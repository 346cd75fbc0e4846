/*
 * Teleports players to one another. With one name, the sender is moved to that online player and
 * is told the player's display name. With two names, the first player is moved to the second, and
 * only the moved player gets a message naming the sender and the destination. Permission (ecmd.tp,
 * ecmd.* or operator status) is checked before any argument is looked at, and any other argument
 * count gets the usage message.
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

public class COMMAND_tp implements CommandExecutor {

    private EssentialsCmd plugin;
    public COMMAND_tp(EssentialsCmd instance) {this.plugin = instance;}


    File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
    FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);
    public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" +
            ChatColor.GRAY + "] ";

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("ecmd.tp") || p.isOp() || p.hasPermission("ecmd.*")) {
                // With no arguments, only the usage message is sent.
                if (args.length == 0){
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusetp")));
                } else if (args.length == 1) {
                    Player ptarget = null;
                    try {
                        // Bukkit.getPlayer finds an online player by name, and any exception from
                        // the lookup is treated the same as an offline target.
                        ptarget = Bukkit.getPlayer(args[0]);
                    } catch (Exception e) {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
                        return true;
                    }
                    // getPlayer returns null for players who are not online
                    if (ptarget == null) {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
                        return true;
                    }
                    p.teleport(ptarget);
                    // The confirmation uses the target's display name, which can differ from the
                    // account names used in the two-player branch.
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tp.teleportedto").replace("<otherplayer>", ptarget.getDisplayName())));
                    return true;
                } else if (args.length == 2) {
                    Player ptarget = null;
                    Player ptarget2 = null;
                    try {
                        // Both lookups run before either result is checked, so a failure on either
                        // name sends the same offline message.
                        ptarget = Bukkit.getPlayer(args[0]);
                        ptarget2 = Bukkit.getPlayer(args[1]);
                    } catch (Exception ex) {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
                        return true;
                    }
                    // Both players must be online, and the message does not say which name was not
                    // found.
                    if (ptarget == null || ptarget2 == null) {
                        p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.playeroffline")));
                        return true;
                    }
                    // The sender is not moved here and gets no confirmation. <player1> becomes the
                    // sender's name and <player2> the destination's name, so when A moves B to C,
                    // B reads the text with A and C filled in.
                    ptarget.teleport(ptarget2);
                    ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.tp.teleportedfromto").replace("<player1>", p.getName()).replace("<player2>", ptarget2.getName())));

                } else {
                    p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.pleaseusetp")));
                }
            } else {
                p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', cfglang.getString("EssentialsCmd.nopermission")));
            }
        } else {
            sender.sendMessage("[EssentialsCmd] " + cfglang.getString("EssentialsCmd.commandforplayers"));
        }
        return true;
    }
}
