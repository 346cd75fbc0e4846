/*
 * Sends a private message from the sender to a named online player, shows the same formatted line
 * to both, and gives the receiver a reply hint. The first argument names the receiver, and every
 * later argument is joined into the message text. Use needs ecmd.msg, ecmd.* or operator status,
 * and the command only acts when invoked under the name msg.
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

public class COMMAND_msg implements CommandExecutor {

	public EssentialsCmd plugin;

	/**
	 * config is loaded once when this executor is built.
	 */
	File configFile = new File("plugins/EssentialsCmd", "config.yml");
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public COMMAND_msg(EssentialsCmd instance) {
		this.plugin = instance;
	}

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";
	/**
	 * Shorter tag used on the chat lines themselves, while Prefix stays on system replies.
	 */
	public static final String Prefix2 = ChatColor.GRAY + "[" + ChatColor.GOLD + "ECmd" + ChatColor.GRAY + "] ";

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			final Player p = (Player) sender;

			if (p.hasPermission("ecmd.msg") || p.isOp() || p.hasPermission("ecmd.*")) {
				if (cmd.getName().equalsIgnoreCase("msg")) {
					if (args.length == 0) {
						p.sendMessage(Prefix
								+ ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusemsg")));
					} else {
						Player target = null;

						String message = "";

						// Example: "/msg Name hi there" joins arguments from index 1 into "hi
						// there " with a trailing space; a lone name yields an empty message that
						// is still sent.
						for (int i = 1; i < args.length; i++) {
							message = message + args[i] + " ";
						}

						try {
							target = Bukkit.getPlayer(args[0]);
							// The receiver's display name is read while this line is built, so a
							// null lookup throws here before either copy is sent and the catch
							// reports the player as offline.
							p.sendMessage(Prefix2 + ChatColor.GOLD + p.getDisplayName() + " " + ChatColor.GRAY + "->" + " "
									+ ChatColor.GOLD + target.getDisplayName() + ChatColor.GRAY + ":" + " " + ChatColor.WHITE
									+ message);
							target.sendMessage(Prefix2 + ChatColor.GOLD + p.getDisplayName() + " " + ChatColor.GRAY + "->" + " "
									+ ChatColor.GOLD + target.getDisplayName() + ChatColor.GRAY + ":" + " " + ChatColor.WHITE
									+ message);
							// The receiver also gets a hint text whose <player> placeholder holds
							// the sender's display name.
							target.sendMessage(Prefix2 + ChatColor.translateAlternateColorCodes('&',
									this.cfglang.getString("EssentialsCmd.msg.reply").replace("<player>", p.getDisplayName())));

						} catch (Exception ex) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
									this.cfglang.getString("EssentialsCmd.playeroffline")));
						}
					}
				}
			} else {
				p.sendMessage(
						Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.nopermission")));
			}
		} else {
			sender.sendMessage("[EssentialsCmd] " + this.cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		return true;
	}
}
