/*
 * Checks plug-in start-up and generic command handling: the files written on enable, the language
 * file picked by config, the /ecmd about and help output, and refusal of senders without rights.
 * Each test starts from an empty plugins folder, and restart() builds a new server and plug-in so
 * that files written by the test take effect.
 */
package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class EnableTest extends PluginTestBase {

	@Test
	void enableWritesMissingFilesKeepsPresentOnesAndBindsEveryCommand() throws Exception {
		assertEquals("enUS", YamlConfiguration.loadConfiguration(new File(FOLDER, "config.yml"))
				.getString("EssentialsCmd.Settings.Language"));
		assertTrue(new File(FOLDER, "lang/deDE.yml").exists());
		// A partial enUS.yml written before restart must be kept rather than replaced, so its
		// nopermission text becomes the reply.
		write("lang/enUS.yml", "EssentialsCmd:\n  nopermission: Nope\n");
		restart();
		Player bob = server.join("Bob");
		type(bob, "/day");
		assertEquals("[EssentialsCmd] Nope", last(bob));
		// getPluginCommand lowercases the name. A null executor means that declared command was
		// never bound on enable.
		for (String name : List.of("gm", "day", "night", "sun", "rain", "difficulty", "heal", "fly", "tp", "tphere",
				"tpa", "kick", "kill", "msg", "sethome", "home", "delhome", "setspawn", "spawn", "back", "ban", "unban",
				"ecmd", "feed")) {
			assertNotNull(server.getPluginCommand(name).getExecutor(), name);
		}
	}

	@Test
	void germanRepliesComeFromDeDE() throws Exception {
		write("config.yml", "EssentialsCmd:\n  Settings:\n    Language: deDE\n");
		restart();
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(bob, "/day");
		assertEquals("[EssentialsCmd] Keine Rechte", last(bob));
		type(alice, "/day");
		assertEquals("[EssentialsCmd] Zeit in Welt world wurde auf tag gesetzt", last(alice));
		type(alice, "/msg Bob hallo");
		// The double space before the sender's name is part of the expected text.
		assertEquals("[ECmd] Beantworte diese Nachricht mit /msg  Alice <Nachricht>", last(bob));
		type(alice, "/ban Bob griefing");
		assertEquals("[EssentialsCmd] du hast Bob gebannt", last(alice));
	}

	@Test
	void ecmdShowsTheAboutLineAndOneHelpLinePerCommand() {
		Player alice = op("Alice");
		type(alice, "/ecmd");
		assertTrue(last(alice).startsWith("[EssentialsCmd] You are using v1.1 by exampleauthor."), last(alice));
		type(alice, "/ecmd help");
		// subList from 1 drops the reply to the earlier /ecmd, leaving 26 help lines: the title at
		// 0, the legend at 1 and the feed line at 9.
		List<String> help = plain(alice.getMessages()).subList(1, alice.getMessages().size());
		assertEquals(26, help.size());
		assertEquals("[EssentialsCmd] EssentialsCmd Help", help.get(0));
		assertEquals("[EssentialsCmd] [] = must have | <> = optional", help.get(1));
		assertEquals("[EssentialsCmd] /feed - Fills up hunger bar", help.get(9));
	}

	@Test
	void commandsRefusePlayersWithoutANodeAndTheConsole() {
		Player bob = server.join("Bob");
		type(bob, "/heal");
		assertEquals("[EssentialsCmd] No Permission", last(bob));
		bob.addPermission("ecmd.*");
		bob.setFoodLevel(1);
		type(bob, "/heal");
		assertEquals(20, bob.getFoodLevel());
		List<String> console = new ArrayList<>();
		// console::add fits CommandSender, whose one method is sendMessage, so a plain list
		// collects what a non-player sender is told.
		type(console::add, "/heal");
		assertEquals(List.of("[EssentialsCmd] This command is for players"), console);
	}
}
