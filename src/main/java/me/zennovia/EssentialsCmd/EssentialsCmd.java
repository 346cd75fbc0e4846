/*
 * Sets the plugin up when the server enables it. initConfig first writes default config.yml,
 * enUS.yml and deDE.yml under plugins/EssentialsCmd if they are absent. registerEvents then builds
 * three listeners, and registerCommands binds an executor to each of 24 commands; every listener
 * and executor gets this plugin instance. The chosen language sits in config.yml, and the static
 * checkLanguageInConfig reads it back straight from disk, so callers need no reference to the
 * plugin. The class has no fields, so all lasting state lives in those YAML files.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Has no fields of its own. Everything the commands and listeners share is passed as this instance
 * or read from the YAML files written by initConfig.
 */
public class EssentialsCmd extends JavaPlugin {
	

	/**
	 * Order matters here: files are written before any listener or executor exists, so the first
	 * command a player runs already finds config.yml and both language files on disk. If
	 * registerCommands throws partway, the activation line below is never printed.
	 */
	public void onEnable() {
		// Writes each file only when it is missing. Restarting the server therefore never
		// overwrites a file an admin has edited.
		initConfig();
		registerEvents();
		registerCommands();
		// Goes to standard output, not the plugin's logger, so it carries its own bracketed prefix
		// like the other messages in this class.
		System.out.println("[EssentialsCmd] Plugin activated - by exampleauthor");
	}

	/**
	 * Binds one executor to each command. Every name passed to getCommand must be declared in
	 * plugin.yml, or getCommand returns null and setExecutor throws, which aborts the rest of
	 * enabling. A new command therefore needs an entry in both places.
	 */
	public void registerCommands() {
		// Every executor is built before any command is bound. If one constructor throws, none of
		// the 24 commands gets an executor.
		COMMAND_gm gmExecutor = new COMMAND_gm(this);
		COMMAND_day dayExecutor = new COMMAND_day(this);
		COMMAND_night nightExecutor = new COMMAND_night(this);
		COMMAND_heal healExecutor = new COMMAND_heal(this);
		COMMAND_ecmd ecmdExecutor = new COMMAND_ecmd(this);
		COMMAND_tp tpExecutor = new COMMAND_tp(this);
		COMMAND_kick kickExecutor = new COMMAND_kick(this);
		COMMAND_sun sunExecutor = new COMMAND_sun(this);
		COMMAND_rain rainExecutor = new COMMAND_rain(this);
		COMMAND_difficulty difficultyExecutor = new COMMAND_difficulty(this);
		COMMAND_fly flyExecutor = new COMMAND_fly(this);
		COMMAND_tphere tphereExecutor = new COMMAND_tphere(this);
		COMMAND_sethome sethomeExecutor = new COMMAND_sethome(this);
		COMMAND_home homeExecutor = new COMMAND_home(this);
		COMMAND_setspawn setspawnExecutor = new COMMAND_setspawn(this);
		COMMAND_spawn spawnExecutor = new COMMAND_spawn(this);
		COMMAND_msg msgExecutor = new COMMAND_msg(this);
		COMMAND_back backExecutor = new COMMAND_back(this);
		COMMAND_kill killExecutor = new COMMAND_kill(this);
		COMMAND_ban banExecutor = new COMMAND_ban(this);
		COMMAND_unban unbanExecutor = new COMMAND_unban(this);
		COMMAND_tpa tpaExecutor = new COMMAND_tpa(this);
		COMMAND_delhome delhomeExecutor = new COMMAND_delhome(this);
		COMMAND_feed feedExecutor = new COMMAND_feed(this);
		
		// The string is the command label from plugin.yml, and the argument is the matching
		// executor built above. For example "gm" goes to COMMAND_gm, so a typed /gm reaches that
		// object's command handler.
		getCommand("gm").setExecutor(gmExecutor);
		getCommand("day").setExecutor(dayExecutor);
		getCommand("night").setExecutor(nightExecutor);
		getCommand("heal").setExecutor(healExecutor);
		getCommand("ecmd").setExecutor(ecmdExecutor);
		getCommand("tp").setExecutor(tpExecutor);
		getCommand("kick").setExecutor(kickExecutor);
		getCommand("sun").setExecutor(sunExecutor);
		getCommand("rain").setExecutor(rainExecutor);
		getCommand("difficulty").setExecutor(difficultyExecutor);
		getCommand("fly").setExecutor(flyExecutor);
		getCommand("tphere").setExecutor(tphereExecutor);
		getCommand("sethome").setExecutor(sethomeExecutor);
		getCommand("home").setExecutor(homeExecutor);
		getCommand("setspawn").setExecutor(setspawnExecutor);
		getCommand("spawn").setExecutor(spawnExecutor);
		getCommand("msg").setExecutor(msgExecutor);
		getCommand("back").setExecutor(backExecutor);
		getCommand("kill").setExecutor(killExecutor);
		getCommand("ban").setExecutor(banExecutor);
		getCommand("unban").setExecutor(unbanExecutor);
		getCommand("tpa").setExecutor(tpaExecutor);
		getCommand("delhome").setExecutor(delhomeExecutor);
		getCommand("feed").setExecutor(feedExecutor);

	}

	/**
	 * Each object built here is dropped at once and nothing in this class keeps it. Any effect a
	 * listener has must therefore come from what its constructor does with the plugin it receives.
	 * Deleting one of these lines removes that listener's behaviour entirely.
	 */
	public void registerEvents() {
		new LISTENER_PlayerDeath(this);
		new LISTENER_PlayerLogin(this);
		new LISTENER_PlayerRespawn(this);
	}

	/**
	 * Paths are relative File paths, so they resolve against the server process's working
	 * directory, not a folder derived from the plugin. The same config.yml path is repeated in
	 * checkLanguageInConfig, and the two must change together.
	 */
	public void initConfig() {
		//config.yml Config File
		File configFile = new File("plugins/EssentialsCmd","config.yml");
		// Bukkit's loadConfiguration gives back an empty configuration when the file does not
		// exist, so a first start works with an empty tree and only the one key set below.
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		// Only existence is checked. An existing config.yml is left exactly as it is, even if it
		// lacks the Language key.
		if(!configFile.exists()) {
			// The dotted path becomes nested YAML sections, EssentialsCmd then Settings then
			// Language. The default value matches the base name of the English file created below.
			config.set("EssentialsCmd.Settings.Language", "enUS");
			try {
				// Bukkit's save creates missing parent folders before writing, so
				// plugins/EssentialsCmd need not exist yet. Any exception is caught and enabling
				// continues without a config file.
				config.save(configFile);
				System.out.println("[EssentialsCmd] Config created");
			} catch (Exception e) {
				// After a failed save the file is still missing. The next enable tries again, and
				// meanwhile checkLanguageInConfig finds no file and returns null.
				System.err.println("[EssentialsCmd] Error while loading config.yml occured");
			}
		} else {
			System.out.println("[EssentialsCmd] Config loaded");
		}
		
		//English Lang File
		File enFile = new File("plugins/EssentialsCmd/lang", "enUS.yml");
		// As with config.yml, a missing file loads as an empty tree that the set calls below fill
		// in memory.
		FileConfiguration enConfig = YamlConfiguration.loadConfiguration(enFile);
		// The defaults are written only when the file is absent. Edited messages survive restarts,
		// but a key added to this list later never reaches a file that already exists.
		if(!enFile.exists()) {
			// Values are stored raw: & colour codes and angle-bracket placeholders such as <world>
			// or <otherplayer> stay literal text. Whoever reads a key must translate the codes and
			// fill in the placeholders.
			enConfig.set("EssentialsCmd.nopermission","&4No Permission");
			enConfig.set("EssentialsCmd.error","&4An error occured. Please report it");
			enConfig.set("EssentialsCmd.playeroffline", "&4This player is offline");
			enConfig.set("EssentialsCmd.pleaseuseback", "&4Please use: /back <delete>");
			enConfig.set("EssentialsCmd.pleaseuseban", "&4Please use: /ban <player> <reason>");
			enConfig.set("EssentialsCmd.pleaseusedelhome", "&4Please use: /delhome <home>");
			enConfig.set("EssentialsCmd.pleaseusedifficulty", "&4Please use: /difficulty <0|1|2|3>");
			// Usage hints sit directly under EssentialsCmd as flat pleaseuse<command> keys, while
			// most messages go in one section per command, such as back or ban below.
			enConfig.set("EssentialsCmd.pleaseusegm", "&4Please use: /gm <0|1|2|3> or /gm <player> <0|1|2|3>");
			enConfig.set("EssentialsCmd.pleaseusehome", "&4Please use: /home <name>");
			enConfig.set("EssentialsCmd.pleaseusekick", "&4Please use: /kick <player>");
			enConfig.set("EssentialsCmd.pleaseusekill", "&4Please use: /kill <player>");
			enConfig.set("EssentialsCmd.pleaseusemsg", "&4Please use: /msg <player> <message>");
			enConfig.set("EssentialsCmd.pleaseusesethome", "&4Please use: /sethome <home>");
			enConfig.set("EssentialsCmd.pleaseusesetspawn", "&4Please use: /setspawn");
			enConfig.set("EssentialsCmd.pleaseusespawn", "&4Please use: /spawn");
			enConfig.set("EssentialsCmd.pleaseusetp", "&4Please use: /tp <player> or /tp <player1> <player2>");
			enConfig.set("EssentialsCmd.pleaseusetpa", "&4Please use: /tpa <player|accept|deny>");
			enConfig.set("EssentialsCmd.pleaseusetphere", "&4Please use: /tphere <player>");
			enConfig.set("EssentialsCmd.pleaseuseunban", "&4Please use: /unban <player>");
			enConfig.set("EssentialsCmd.commandforplayers", "This command is for players");
			// Each dotted key nests one level per dot. "EssentialsCmd.back.nobackpoint" becomes
			// the leaf nobackpoint in section back inside section EssentialsCmd, beside
			// atdeathpoint, deletepoint and pointdeleted.
			enConfig.set("EssentialsCmd.back.nobackpoint", "&4There is no backpoint");
			enConfig.set("EssentialsCmd.back.atdeathpoint", "&rYou are now at your last deathpoint");
			enConfig.set("EssentialsCmd.back.deletepoint", "&rTo delete your point type &c/back delete");
			enConfig.set("EssentialsCmd.back.pointdeleted", "&rYour backpoint has been deleted");
			// <otherplayer> marks the player the sender acted on. Messages shown to that other
			// player use <player> instead, as in heal.other.healed below.
			enConfig.set("EssentialsCmd.ban.youbanned", "&rYou banned &c<otherplayer>");
			// The Java \n is a real line break in the string. YAML saves it escaped and gives it
			// back on load, so this message spans two lines, with <reason> on the second.
			enConfig.set("EssentialsCmd.ban.banned", "&4You have been banned! \n &eReason:&c <reason>");
			enConfig.set("EssentialsCmd.ban.alreadybanned", "&4This player is already banned");
			enConfig.set("EssentialsCmd.day.timechanged", "&rTime in world &c<world>&r set to &cday");
			enConfig.set("EssentialsCmd.delhome.notexist", "&4This Home doesn't exist or is deleted");
			enConfig.set("EssentialsCmd.delhome.deleted", "&rThe Home &c<home> &rhas been deleted");
			enConfig.set("EssentialsCmd.difficulty.peaceful", "&rDifficulty in world &c<world>&r set to &cpeaceful");
			enConfig.set("EssentialsCmd.difficulty.easy", "&rDifficulty in world &c<world>&r set to &ceasy");
			enConfig.set("EssentialsCmd.difficulty.normal", "&rDifficulty in world &c<world>&r set to &cnormal");
			enConfig.set("EssentialsCmd.difficulty.hard", "&rDifficulty in world &c<world>&r set to &chard");
			// Two placeholders, <version> and <author>, sit in one message and both must be filled
			// in before sending.
			enConfig.set("EssentialsCmd.ecmd.about", "You are using &6<version>&r by &6<author>&r.");
			enConfig.set("EssentialsCmd.help.headline", "&3EssentialsCmd Help");
			// The legend for the help lines below: square brackets mark required arguments and
			// angle brackets optional ones.
			enConfig.set("EssentialsCmd.help.underheadline", "&6[] &b= &6must have &b|&6 <> &b= &6optional");
			// &8, &6 and &b switch colours around each alternative. The literal text reads /gm
			// [0|1|2|3|player] <0|1|2|3>.
			enConfig.set("EssentialsCmd.help.gm", "&b/&6gm &8[&60&8|&61&8|&62&8|&63&8|&6player&8] <&60&8|&61&8|&62&8|&63&8> &b- &7Change your or someone's gamemode");
			enConfig.set("EssentialsCmd.help.day", "&b/&6day &b- &7Change time to day");
			enConfig.set("EssentialsCmd.help.heal", "&b/&6heal &b- &7Heal yourself");
			enConfig.set("EssentialsCmd.help.night", "&b/&6night &b- &7Change time to night");
			enConfig.set("EssentialsCmd.help.rain", "&b/&6rain &b- &7Change weather to rain");
			enConfig.set("EssentialsCmd.help.sun", "&b/&6sun &b- &7Change wetaher to sun");
			enConfig.set("EssentialsCmd.help.ecmd", "&b/&6ecmd &8<&6help&8> &b- &7Shows this site");
			enConfig.set("EssentialsCmd.help.feed", "&b/&6feed &b- &7Fills up hunger bar");
			enConfig.set("EssentialsCmd.help.fly", "&b/&6fly &b- &7Activate&6/&7Deactivate fly mode");
			enConfig.set("EssentialsCmd.help.back", "&b/&6back &8<&6delete&8> &b- &7Teleports you to your last deathpoint &6/&7 deletes your backpoint");
			enConfig.set("EssentialsCmd.help.difficulty", "&b/&6difficulty &8[&60&8|&61&8|&62&8|&63&8] &b- &7Change difficulty of your world");
			enConfig.set("EssentialsCmd.help.tp", "&b/&6tp &8[&6player&8] <&6player&8> &b- &7Teleports you or someone to a player");
			enConfig.set("EssentialsCmd.help.tphere", "&b/&6tphere &8[&6player&8] &b- &7Teleports a player to you");
			enConfig.set("EssentialsCmd.help.tpa", "&b/&6tpa &8[&6player&8|&6accept&8|&6deny&8] &b- &7Send&6/&7Accept&6/&7Deny an request of someone");
			enConfig.set("EssentialsCmd.help.kick", "&b/&6kick &8[&6player&8] &b- &7Kicks a player");
			enConfig.set("EssentialsCmd.help.kill", "&b/&6kill &8<&6player&8> &b- &7Kills yourself or a player");
			enConfig.set("EssentialsCmd.help.msg", "&b/&6msg &8[&6player&8] &b- &7Sends a private message to someone");
			enConfig.set("EssentialsCmd.help.sethome", "&b/&6sethome &8[&6name&8] &b- &7Sets an home");
			enConfig.set("EssentialsCmd.help.home", "&b/&6home &8[&6name&8] &b- &7Teleports you to an home");
			enConfig.set("EssentialsCmd.help.delhome", "&b/&6delhome &8[&6name&8] &b- &7Delete an home");
			enConfig.set("EssentialsCmd.help.spawn", "&b/&6spawn &b- &7Teleports you to the spawn");
			enConfig.set("EssentialsCmd.help.setspawn", "&b/&6setspawn &b- &7Sets the spawn");
			enConfig.set("EssentialsCmd.help.ban", "&b/&6ban &8[&6player&8] [&6reason&8] &b- &7Ban an player");
			enConfig.set("EssentialsCmd.help.unban", "&b/&6unban &8[&6player&8] &b- &7Unban an player");
			enConfig.set("EssentialsCmd.feed.filled", "&rYour hunger bar has been filled");
			enConfig.set("EssentialsCmd.fly.activated", "&rFly mode turned &con");
			enConfig.set("EssentialsCmd.fly.deactivated", "&rFly mode turned &coff");
			enConfig.set("EssentialsCmd.gm.survival", "&rGamemode changed to &cSurvival");
			enConfig.set("EssentialsCmd.gm.creative", "&rGamemode changed to &cCreative");
			enConfig.set("EssentialsCmd.gm.adventure", "&rGamemode changed to &cAdventure");
			enConfig.set("EssentialsCmd.gm.spectator", "&rGamemode changed to &cSpectator");
			// "gm.other" is a section holding four leaves, while "gm.survival" and its neighbours
			// are leaves in the same parent. Both can coexist because no key is used as both a
			// leaf and a section.
			enConfig.set("EssentialsCmd.gm.other.survival", "&c<player>&r's &rgamemode changed to &cSurvival");
			enConfig.set("EssentialsCmd.gm.other.creative", "&c<player>&r's &rgamemode changed to &cCreative");
			enConfig.set("EssentialsCmd.gm.other.adventure", "&c<player>&r's &rgamemode changed to &cAdventure");
			enConfig.set("EssentialsCmd.gm.other.spectator", "&c<player>&r's &rgamemode changed to &cSpectator");
			enConfig.set("EssentialsCmd.heal.healed", "&rYou healed yourself");
			enConfig.set("EssentialsCmd.heal.other.heal", "&rThe Player &c<otherplayer> &r has been healed");
			enConfig.set("EssentialsCmd.heal.other.healed", "&rYou have been healed by &c<player>");
			enConfig.set("EssentialsCmd.home.notexist", "&4The home <home> does not exist");
			enConfig.set("EssentialsCmd.home.athome", "&rYou are now at your home&c <home>");
			enConfig.set("EssentialsCmd.kick.kicked", "&4You have been kicked!");
			enConfig.set("EssentialsCmd.kick.youkicked", "&rYou kicked &c<otherplayer>");
			enConfig.set("EssentialsCmd.kill.killed", "&rYou killed yourself");
			enConfig.set("EssentialsCmd.kill.other", "&rYou killed &c<otherplayer>");
			// <player> here names the sender, so the receiver sees whom to reply to with /msg.
			enConfig.set("EssentialsCmd.msg.reply", "&rReply to this message with /msg &6 <player> &6<&rmessage&6>&r");
			enConfig.set("EssentialsCmd.night.timechanged", "&rTime in world &c<world>&r set to &cnight");
			enConfig.set("EssentialsCmd.rain.weatherchanged", "Weather in world &c<world>&r changed to &crain");
			enConfig.set("EssentialsCmd.sethome.set", "&rThe home &c<home> &rwas set");
			enConfig.set("EssentialsCmd.sethome.alreadyexists", "&4The home <home> already exists");
			enConfig.set("EssentialsCmd.setspawn.set", "&rThe spawn has been set");
			enConfig.set("EssentialsCmd.spawn.notset", "&4The spawn is not set");
			enConfig.set("EssentialsCmd.spawn.teleported", "&rYou have been teleported to the spawn");
			enConfig.set("EssentialsCmd.sun.weatherchanged", "Weather in world &c<world>&r changed to &csun");
			enConfig.set("EssentialsCmd.tp.teleportedto", "&rYou have been teleported to &c<otherplayer>");
			// This is the only message with two numbered placeholders, <player1> and <player2>,
			// for the player being moved and the target.
			enConfig.set("EssentialsCmd.tp.teleportedfromto", "&rYou have been teleported from &c<player1> &rto &c<player2>");
			enConfig.set("EssentialsCmd.tpa.acceptedrequest", "&rYou accepted the request from &c<otherplayer>");
			enConfig.set("EssentialsCmd.tpa.norequest", "&4There is no new request");
			enConfig.set("EssentialsCmd.tpa.forbidden", "&rYou forbidden &c<otherplayer> &rto teleport to you");
			enConfig.set("EssentialsCmd.tpa.other.forbidden", "&c<player> &rforbidden you to teleport to him");
			enConfig.set("EssentialsCmd.tpa.sendarequest", "&rYou send a request to &c<otherplayer>");
			enConfig.set("EssentialsCmd.tpa.other.newrequest", "&c<player> &rsend you a request");
			// Nests four levels deep: EssentialsCmd, tpa, other, request, then accept. The deny
			// leaf below shares the same request section.
			enConfig.set("EssentialsCmd.tpa.other.request.accept", "&rAccept with &c/tpa accept");
			enConfig.set("EssentialsCmd.tpa.other.request.deny", "&rDeny with &c/tpa deny");
			enConfig.set("EssentialsCmd.tphere.teleported", "&c<otherplayer> &rhas been teleported to you");
			enConfig.set("EssentialsCmd.unban.unbanned", "&rYou unbanned &c<otherplayer>");
			enConfig.set("EssentialsCmd.unban.playernotbanned", "&4This player isn't banned");
			// Holds the same text as ban.banned but under its own top-level section. Editing one
			// in the file does not change the other.
			enConfig.set("EssentialsCmd.banned.message", "&4You have been banned! \n &eReason:&c <reason>");
			// The whole in-memory tree is written in one save. If it fails, no file exists, and
			// the next start rebuilds every default.
			try {
				enConfig.save(enFile);
				System.out.println("[EssentialsCmd] English language file created");
			} catch (Exception e) {
				// The failure is only printed. Enabling continues, and no English messages exist
				// on disk until a later start saves them.
				System.err.println("[EssentialsCmd] Error while loading enUS.yml occured");
			}		
		} else {
			// The existing file is not read for missing keys here; it is left exactly as found.
			System.out.println("[EssentialsCmd] English language file loaded");
		}
		
		//German Lang File
		File deFile = new File("plugins/EssentialsCmd/lang", "deDE.yml");
		// Same pattern as the English file: an empty tree when absent, defaults set only in that
		// case.
		FileConfiguration deConfig = YamlConfiguration.loadConfiguration(deFile);
		if(!deFile.exists()) {
			// Mirrors the English key list, so code that looks up a key by its path finds an entry
			// in whichever language file is chosen.
			deConfig.set("EssentialsCmd.nopermission", "&4Keine Rechte");
			deConfig.set("EssentialsCmd.error", "Ein Fehler ist aufgetreten. Bitte melde dies");
			deConfig.set("EssentialsCmd.playeroffline", "&4Dieser Spieler ist offline");
			deConfig.set("EssentialsCmd.pleaseuseback", "&4Bitte benutze: /back <delete>");
			deConfig.set("EssentialsCmd.pleaseuseban", "&4Bitte benutze: /ban <Spieler> <Grund>");
			deConfig.set("EssentialsCmd.pleaseusedelhome", "&4Bitte benutze: /delhome <Home>");
			deConfig.set("EssentialsCmd.pleaseusedifficulty", "&4Bitte benutze: /difficulty <0|1|2|3>");
			deConfig.set("EssentialsCmd.pleaseusegm", "&4Bitte benutze: /gm <0|1|2|3> or /gm <Spieler> <0|1|2|3>");
			deConfig.set("EssentialsCmd.pleaseusehome", "&4Bitte benutze: /home <Name>");
			deConfig.set("EssentialsCmd.pleaseusekick", "&4Bitte benutze: /kick <Spieler>");
			deConfig.set("EssentialsCmd.pleaseusekill", "&4Bitte benutze: /kill <Spieler>");
			deConfig.set("EssentialsCmd.pleaseusemsg", "&4Bitte benutze: /msg <Spieler> <Nachricht>");
			deConfig.set("EssentialsCmd.pleaseusesethome", "&4Bitte benutze: /sethome <Name>");
			deConfig.set("EssentialsCmd.pleaseusesetspawn", "&4Bitte benutze: /setspawn");
			deConfig.set("EssentialsCmd.pleaseusespawn", "&4Bitte benutze: /spawn");
			deConfig.set("EssentialsCmd.pleaseusetp", "&4Bitte benutze: /tp <Spieler> or /tp <Spieler1> <Spieler2>");
			deConfig.set("EssentialsCmd.pleaseusetpa", "&4Bitte benutze: /tpa <Spieler|accept|deny>");
			deConfig.set("EssentialsCmd.pleaseusetphere", "&4Bitte benutze: /tphere <Spieler>");
			deConfig.set("EssentialsCmd.pleaseuseunban", "&4Bitte benutze: /unban <Spieler>");
			deConfig.set("EssentialsCmd.commandforplayers", "Dieses Kommando ist nur für Spieler");
			deConfig.set("EssentialsCmd.back.nobackpoint", "&4Es gibt keinen Todespunkt");
			deConfig.set("EssentialsCmd.back.atdeathpoint", "&rDu befindest dich nun an deinem letzten Todespunkt");
			deConfig.set("EssentialsCmd.back.deletepoint", "&rUm diesen Punkt zu löschen, benutze &c/back delete");
			deConfig.set("EssentialsCmd.back.pointdeleted", "&rDein Todespunkt wurde gelöscht");
			deConfig.set("EssentialsCmd.back.nobackpoint", "&4Es gibt keinen Todespunkt");
			deConfig.set("EssentialsCmd.ban.youbanned", "&rdu hast &c<otherplayer> &rgebannt");
			// Keeps the real line break before the reason, like the English version, so a reader
			// substitutes <reason> in the same place.
			deConfig.set("EssentialsCmd.ban.banned", "&4Du wurdest gebannt! \n &eGrund:&c <reason>");
			deConfig.set("EssentialsCmd.ban.alreadybanned", "&4Dieser Spieler ist bereits gebannt");
			deConfig.set("EssentialsCmd.day.timechanged", "&rZeit in Welt &c<world>&r wurde auf &ctag &rgesetzt");
			deConfig.set("EssentialsCmd.delhome.notexist","&4Das Home existiert nicht oder wurde schon gelöscht");
			deConfig.set("EssentialsCmd.delhome.deleted", "&4Das Home <home> wurde entfernt");
			deConfig.set("EssentialsCmd.difficulty.peaceful", "&rSchwierigkeit in Welt &c<world>&r wurde auf &cFriedlich &rgesetzt");
			deConfig.set("EssentialsCmd.difficulty.easy", "&rSchwierigkeit in Welt &c<world>&r wurde auf &cEinfach &rgesetzt");
			deConfig.set("EssentialsCmd.difficulty.normal", "&rSchwierigkeit in Welt &c<world>&r wurde auf &cNormal &rgesetzt");
			deConfig.set("EssentialsCmd.difficulty.hard", "&rSchwierigkeit in Welt &c<world>&r wurde auf &cSchwer &rgesetzt");
			deConfig.set("EssentialsCmd.ecmd.about", "Du benutzt &6<version>&r von &6<author>&r.");
			deConfig.set("EssentialsCmd.help.headline", "&3EssentialsCmd Hilfe");
			deConfig.set("EssentialsCmd.help.underheadline", "&6[] &b= &6Pflicht &b|&6 <> &b= &6Optional");
			// Only the descriptive text is translated. Command names, argument tokens such as 0 to
			// 3, and the colour codes stay the same as in English.
			deConfig.set("EssentialsCmd.help.gm", "&b/&6gm &8[&60&8|&61&8|&62&8|&63&8|&6Spieler&8] <&60&8|&61&8|&62&8|&63&8> &b- &7Setzt deinen oder den Spielmodus eines anderen Spielers");
			deConfig.set("EssentialsCmd.help.day", "&b/&6day &b- &7Setzt die Zeit auf Tag");
			deConfig.set("EssentialsCmd.help.heal", "&b/&6heal &b- &7Heilt dich");
			deConfig.set("EssentialsCmd.help.night", "&b/&6night &b- &7Setzt die Zeit auf Nacht");
			deConfig.set("EssentialsCmd.help.rain", "&b/&6rain &b- &7ändert das Wetter auf Regen");
			deConfig.set("EssentialsCmd.help.sun", "&b/&6sun &b- &7ändert das Weter auf Sonne");
			deConfig.set("EssentialsCmd.help.ecmd", "&b/&6ecmd &8<&6help&8> &b- &7Zeigt diese Seite an");
			deConfig.set("EssentialsCmd.help.feed", "&b/&6feed &b- &7Füllt deine Hunger Leiste auf");
			deConfig.set("EssentialsCmd.help.fly", "&b/&6fly &b- &7Aktiviert&6/&7Deaktiviert den Flugmodus");
			deConfig.set("EssentialsCmd.help.back", "&b/&6back &8<&6delete&8> &b- &7Teleportiert dich zu deinem letzten Todespunkt &6/&7 löscht diesen Punkt");
			deConfig.set("EssentialsCmd.help.difficulty", "&b/&6difficulty &8[&60&8|&61&8|&62&8|&63&8] &b- &7ändert den Schwierigkeitsgrad der Welt");
			deConfig.set("EssentialsCmd.help.tp", "&b/&6tp &8[&6player&8] <&6Spieler&8> &b- &7Teleportiert dich oder jemanden zu einem anderen Spieler");
			deConfig.set("EssentialsCmd.help.tphere", "&b/&6tphere &8[&6Spieler&8] &b- &7Teleportiert einen Spieler zu dir");
			deConfig.set("EssentialsCmd.help.tpa", "&b/&6tpa &8[&6Spieler&8|&6accept&8|&6deny&8] &b- &7Sendet&6/&7Akzeptiert&6/&7Lehnt eine Anfrage an jemanden (ab)");
			deConfig.set("EssentialsCmd.help.kick", "&b/&6kick &8[&6Spieler&8] &b- &7Kickt einen Spieler");
			deConfig.set("EssentialsCmd.help.kill", "&b/&6kill &8<&6Spieler&8> &b- &7Tötet dich oder einen Spieler");
			deConfig.set("EssentialsCmd.help.msg", "&b/&6msg &8[&6Spieler&8] &b- &7Sendet eine Privatnachricht an jemanden");
			deConfig.set("EssentialsCmd.help.sethome", "&b/&6sethome &8[&6Name&8] &b- &7Setzt ein Home");
			deConfig.set("EssentialsCmd.help.home", "&b/&6home &8[&6Name&8] &b- &7Teleportiert dich zu einem Home");
			deConfig.set("EssentialsCmd.help.delhome", "&b/&6delhome &8[&6name&8] &b- &7Löscht ein Home");
			deConfig.set("EssentialsCmd.help.spawn", "&b/&6spawn &b- &7Teleportiert dich zum Spawn");
			deConfig.set("EssentialsCmd.help.setspawn", "&b/&6setspawn &b- &7Setzt den Spawn");
			deConfig.set("EssentialsCmd.help.ban", "&b/&6ban &8[&6Spieler&8] [&6Grund&8] &b- &7Bannt einen Spieler");
			deConfig.set("EssentialsCmd.help.unban", "&b/&6unban &8[&6Spieler&8] &b- &7Unbannt einen Spieler");
			deConfig.set("EssentialsCmd.feed.filled", "&rDeine Hungerleiste wurde aufgefüllt");
			deConfig.set("EssentialsCmd.fly.activated", "&rFlugmodus wurde &caktiviert");
			deConfig.set("EssentialsCmd.fly.deactivated", "&rFlugmodus wurde &cdeaktiviert");
			deConfig.set("EssentialsCmd.gm.survival", "&rSpielmodus wurde zu &cüberleben &rgeändert");
			deConfig.set("EssentialsCmd.gm.creative", "&rSpielmodus wurde zu &cKreativ &rgeändert");
			deConfig.set("EssentialsCmd.gm.adventure", "&rSpielmodus wurde zu &cAbenteuer &rgeändert");
			deConfig.set("EssentialsCmd.gm.spectator", "&rSpielmodus wurde zu &cZuschauer &rgeändert");
			deConfig.set("EssentialsCmd.gm.other.survival", "&c<player>&r's &rSpielmodus wurde zu &cüberleben &rgeändert");
			deConfig.set("EssentialsCmd.gm.other.creative", "&c<player>&r's &rSpielmodus wurde zu &cKreativ &rgeändert");
			deConfig.set("EssentialsCmd.gm.other.adventure", "&c<player>&r's &rSpielmodus wurde zu &cAbenteuer &rgeändert");
			deConfig.set("EssentialsCmd.gm.other.spectator", "&c<player>&r's &rSpielmodus wurde zu &cZuschauer &rgeändert");
			deConfig.set("EssentialsCmd.heal.healed", "&rDu wurdest geheilt");
			deConfig.set("EssentialsCmd.heal.other.heal", "&rDer Spieler &c<otherplayer> &r wurde geheilt");
			deConfig.set("EssentialsCmd.heal.other.healed", "&rDu wurdest geheilt von &c<player>");
			deConfig.set("EssentialsCmd.home.notexist", "&4Das Home <home> existiert nicht");
			deConfig.set("EssentialsCmd.home.athome", "&rDu bist jetzt an deinem Home&c <home>");
			deConfig.set("EssentialsCmd.kick.kicked", "&4Du wurdest gekickt!");
			deConfig.set("EssentialsCmd.kick.youkicked", "&rDu hast &c<otherplayer> &rgekickt");
			deConfig.set("EssentialsCmd.kill.killed", "&rDu hast dich getötet");
			deConfig.set("EssentialsCmd.kill.other", "&rDu hast &c<otherplayer> &rgetötet");
			// <player> keeps its English spelling in the German text, so placeholder substitution
			// works the same for both languages.
			deConfig.set("EssentialsCmd.msg.reply", "&rBeantworte diese Nachricht mit /msg &6 <player> &6<&rNachricht&6>&r");
			deConfig.set("EssentialsCmd.night.timechanged", "&rZeit in Welt &c<world>&r wurde auf &cNacht &rgesetzt");
			deConfig.set("EssentialsCmd.rain.weatherchanged", "&rWetter in Welt &c<world>&r wurde auf &cRegen gesetzt");
			deConfig.set("EssentialsCmd.sethome.set", "&rDas Home &c<home> &rwurde gesetzt");
			deConfig.set("EssentialsCmd.sethome.alreadyexists", "&4Das Home <home> existiert bereits");
			deConfig.set("EssentialsCmd.setspawn.set", "&rDer Spawn wurde gesetzt");
			deConfig.set("EssentialsCmd.spawn.notset", "&4Der Spawn wurde noch nicht gesetzt");
			deConfig.set("EssentialsCmd.spawn.teleported", "&rDu wurdest zum Spawn teleportiert");
			deConfig.set("EssentialsCmd.sun.weatherchanged", "&rWetter in Welt &c<world>&r wurde auf &cSonne gesetzt");
			deConfig.set("EssentialsCmd.tp.teleportedto", "&rDu wurdest zu &c<otherplayer> &rteleportiert");
			deConfig.set("EssentialsCmd.tp.teleportedfromto", "&rDu wurdest von &c<player1> &rzu &c<player2> &rteleportiert");
			deConfig.set("EssentialsCmd.tpa.acceptedrequest", "&rDu hast die Anfrage von &c<otherplayer> &rangenommen");
			deConfig.set("EssentialsCmd.tpa.norequest", "&4Es gibt keine neue Anfrage");
			deConfig.set("EssentialsCmd.tpa.forbidden", "&rDu hast die Anfrage von &c<otherplayer> &rabgelehnt");
			deConfig.set("EssentialsCmd.tpa.other.forbidden", "&c<player> &rhat deine Anfrage abgelehnt");
			deConfig.set("EssentialsCmd.tpa.sendarequest", "&rDu hast eine Anfrage zu &c<otherplayer> &rgesendet");
			deConfig.set("EssentialsCmd.tpa.other.newrequest", "&c<player> &rhat dir eine Anfrage gesendet");
			// The command words accept and deny stay in English inside the German text because
			// they are the literal arguments /tpa expects.
			deConfig.set("EssentialsCmd.tpa.other.request.accept", "&rAkzeptiere mit &c/tpa accept");
			deConfig.set("EssentialsCmd.tpa.other.request.deny", "&rLehne mit &c/tpa deny &rab");
			deConfig.set("EssentialsCmd.tphere.teleported", "&c<otherplayer> &rwurde zu dir teleportiert");
			deConfig.set("EssentialsCmd.unban.unbanned", "&rDu hast &c<otherplayer> &rvon dem Ban befreit");
			deConfig.set("EssentialsCmd.unban.playernotbanned", "&4Dieser Spieler ist nicht gebannt");
			// Same duplicate arrangement as in English: the ban.banned text repeated under the
			// banned section.
			deConfig.set("EssentialsCmd.banned.message", "&4Du wurdest gebannt! \n &eGrund:&c <reason>");
			try {
				// Saved independently of the English file. A failure here leaves the English file
				// and config.yml as they were.
				deConfig.save(deFile);
				System.out.println("[EssentialsCmd] German language file created");
			} catch (Exception e) {
				System.err.println("[EssentialsCmd] Error while loading deDE.yml occured");
			}		
		} else {
			System.out.println("[EssentialsCmd] German language file loaded");
		}
	}
	/**
	 * Reloads config.yml from disk on every call instead of caching, so an edit to the Language
	 * value takes effect at the next call without a restart. Each call costs a file read. The
	 * value is returned unchecked: "enUS" or "deDE" for the shipped files, or any other string an
	 * admin typed.
	 */
	public static String checkLanguageInConfig() {
		File configFile = new File("plugins/EssentialsCmd","config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		// getString gives null when the path is absent. That happens if config.yml was never saved
		// or the Language line was removed, so callers must handle null.
		return config.getString("EssentialsCmd.Settings.Language");
	}
}
