/*
 * Sets a game mode from a numeric argument, either for the sender or, when the first argument is
 * not a mode digit, for a named player. With one or two arguments, the first is matched against 0
 * to 3, meaning survival, creative, adventure and spectator. Anything else is taken as a player
 * name, and the second argument picks that player's mode. Each self mode is allowed by ecmd.gm,
 * ecmd.*, operator status or its own ecmd.gm.<digit> node, while changing another player needs
 * ecmd.gm.other, ecmd.* or operator status. Console senders are only told the command is for
 * players.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_gm implements CommandExecutor {
	private EssentialsCmd plugin;

	public COMMAND_gm(EssentialsCmd instance) {
		this.plugin = instance;
	}

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {

		if (sender instanceof Player) {

			final Player p = (Player) sender;

			// No arguments, like more than two, ends in the usage message.
			if (args.length == 0) {
				p.sendMessage(
						Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusegm")));
			} else

				if (args.length == 1 || args.length == 2) {
				// A second argument after a mode digit is ignored, so "/gm 1 foo" still switches
				// the sender to creative.
				if (args[0].equals("0")) {
					// The test is the negation of any one of four grants, so holding just
					// ecmd.gm.0 is enough for survival.
					if (!p.hasPermission("ecmd.gm") && !p.isOp() && !p.hasPermission("ecmd.*")
							&& !p.hasPermission("ecmd.gm.0")) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.nopermission")));
					} else {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(
								Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.gm.survival")));
					}
				} else if (args[0].equals("1")) {
					if (!p.hasPermission("ecmd.gm") && !p.isOp() && !p.hasPermission("ecmd.*")
							&& !p.hasPermission("ecmd.gm.1")) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.nopermission")));
					} else {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.gm.creative")));
					}
				} else if (args[0].equals("2")) {
					if (!p.hasPermission("ecmd.gm") && !p.isOp() && !p.hasPermission("ecmd.*")
							&& !p.hasPermission("ecmd.gm.2")) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.nopermission")));
					} else {
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.gm.adventure")));
					}
				} else if (args[0].equalsIgnoreCase("3")) {
					if (!p.hasPermission("ecmd.gm") && !p.isOp() && !p.hasPermission("ecmd.*")
							&& !p.hasPermission("ecmd.gm.3")) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.nopermission")));
					} else {
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.gm.spectator")));
					}
				} else {
					// Reached when the first argument is not one of the four mode digits, for
					// example "/gm SomeName 1".
					if (!p.hasPermission("ecmd.gm.other") && !p.isOp() && !p.hasPermission("ecmd.*")) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.nopermission")));
					} else {

						Player target = null;
						try {
							// Bukkit.getPlayer returns null when no online player matches, and the
							// first setGameMode call on that null target then throws.
							target = Bukkit.getPlayer(args[0]);
							try {
								if (args[1].equalsIgnoreCase("0")) {
									target.setGameMode(GameMode.SURVIVAL);
									// The <player> placeholder is filled with the name as typed,
									// not the name of the matched player.
									p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang
											.getString("EssentialsCmd.gm.other.survival").replace("<player>", args[0])));
								} else if (args[1].equalsIgnoreCase("1")) {
									target.setGameMode(GameMode.CREATIVE);
									p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang
											.getString("EssentialsCmd.gm.other.creative").replace("<player>", args[0])));
								} else if (args[1].equalsIgnoreCase("2")) {
									target.setGameMode(GameMode.ADVENTURE);
									p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
											this.cfglang.getString("EssentialsCmd.gm.other.adventure").replace("<player>", args[0])));
								} else if (args[1].equalsIgnoreCase("3")) {
									target.setGameMode(GameMode.SPECTATOR);
									p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang
											.getString("EssentialsCmd.gm.other.spectator").replace("<player>", args[0])));
								} else {
									// An unrecognised second argument leaves the target untouched
									// and shows the usage text.
									p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
											this.cfglang.getString("EssentialsCmd.pleaseusegm")));
								}
							} catch (Exception ex2) {
								// Turns the exception from a null target into the offline message,
								// so an unknown name never changes anyone's mode.
								p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
										this.cfglang.getString("EssentialsCmd.playeroffline")));
							}

						} catch (Exception ex) {
							p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
									this.cfglang.getString("EssentialsCmd.pleaseusegm")));
						}
					}

				}
			} else {
				p.sendMessage(
						Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.pleaseusegm")));
			}

		} else {
			sender.sendMessage("[EssentialsCmd] " + this.cfglang.getString("EssentialsCmd.commandforplayers"));
		}
		return true;
	}
}
