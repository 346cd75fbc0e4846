/*
 * Checks the ban cycle end to end: /ban kicks a joined player, writes a file under bans and
 * refuses later logins until /unban. Repeated bans and unbans get their own replies.
 */
package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class BanTest extends PluginTestBase {

	@Test
	void banKeepsThePlayerOutUntilUnban() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(alice, "/ban Bob griefing");
		assertEquals("[EssentialsCmd] You banned Bob", last(alice));
		assertFalse(bob.isOnline());
		assertTrue(new File(FOLDER, "bans/Bob.yml").exists());
		server.join("Bob");
		// server.join returns the same Player object for the same name, so bob shows the refused
		// login, and the kick message carries the reason given to /ban.
		assertFalse(bob.isOnline());
		assertEquals("[EssentialsCmd] You have been banned! \n Reason: griefing", plain(bob.getKickMessage()));
		type(alice, "/ban Bob again");
		assertEquals("[EssentialsCmd] This player is already banned", last(alice));
		type(alice, "/unban Bob");
		assertEquals("[EssentialsCmd] You unbanned Bob", last(alice));
		assertTrue(server.join("Bob").isOnline());
		type(alice, "/unban Bob");
		assertEquals("[EssentialsCmd] This player isn't banned", last(alice));
	}

	@Test
	void banNeedsAnOnlinePlayerAndUnbanStaysInTheBansFolder() {
		Player alice = op("Alice");
		type(alice, "/ban Carol griefing");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
		// The name ../config points outside the bans folder. The test expects it to be treated as
		// not banned and config.yml to survive.
		type(alice, "/unban ../config");
		assertEquals("[EssentialsCmd] This player isn't banned", last(alice));
		assertTrue(new File(FOLDER, "config.yml").exists());
	}
}
