/*
 * Restores health and food and removes every active potion effect. With no arguments it acts on
 * the sender; with one it acts on a named online player. The sender needs ecmd.heal, ecmd.* or
 * operator status for both forms. With a target, both the sender and the healed player get a
 * message built from the language file loaded once when the executor is created.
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
import org.bukkit.potion.PotionEffect;

public class COMMAND_heal implements CommandExecutor {

	private EssentialsCmd plugin;

	public COMMAND_heal(EssentialsCmd instance) {
		this.plugin = instance;
	}

	File lang = new File("plugins/EssentialsCmd/lang", EssentialsCmd.checkLanguageInConfig() + ".yml");
	FileConfiguration cfglang = YamlConfiguration.loadConfiguration(lang);

	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("ecmd.heal") || p.isOp() || p.hasPermission("ecmd.*")) {

				if (args.length == 0) {
					// Health and food are both set to 20, and effects are removed by type, one
					// call per active effect.
					p.setHealth(20);
					p.setFoodLevel(20);
					for (PotionEffect effect : p.getActivePotionEffects()) {
						p.removePotionEffect(effect.getType());
					}
					p.sendMessage(
							Prefix + ChatColor.translateAlternateColorCodes('&', this.cfglang.getString("EssentialsCmd.heal.healed")));
				}
				if (args.length == 1) {
					Player ptarget = Bukkit.getPlayer(args[0]);

					// A null lookup and an offline player both get the offline message, and
					// nothing is changed.
					if (ptarget == null || ptarget.isOnline() == false) {
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.playeroffline")));
					} else {
						ptarget.setHealth(20);
						ptarget.setFoodLevel(20);
						for (PotionEffect effect : ptarget.getActivePotionEffects()) {
							ptarget.removePotionEffect(effect.getType());
						}
						// The sender's message names the target as typed, while the target's
						// message names the sender by display name.
						p.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.heal.other.heal").replace("<otherplayer>", args[0])));
						ptarget.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',
								this.cfglang.getString("EssentialsCmd.heal.other.healed").replace("<player>", p.getDisplayName())));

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
