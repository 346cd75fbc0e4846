/*
 * Checks the commands that move players by placing them with move() in the default world or a
 * second one, typing commands and comparing the world and coordinates printed by at(). Deaths come
 * from /kill, and server.respawn fires a respawn event and then moves the player to the location
 * that event ends with. Stored state is checked through the files under the plug-in folder.
 */
package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TeleportTest extends PluginTestBase {

	@Test
	void tpMovesTheSenderOrTheFirstNamedPlayer() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		Player carol = server.join("Carol");
		move(bob, "world", 5, 70, 5);
		// move calls createWorld, which makes the second world on first use.
		move(carol, "mine", 1, 2, 3);
		type(alice, "/tp Bob");
		assertEquals("world 5.0 70.0 5.0", at(alice));
		assertEquals("[EssentialsCmd] You have been teleported to Bob", last(alice));
		// With two names, the first player is moved to the second, and the message goes to the
		// moved player.
		type(alice, "/tp Bob Carol");
		assertEquals("mine 1.0 2.0 3.0", at(bob));
		assertEquals("[EssentialsCmd] You have been teleported from Alice to Carol", last(bob));
		type(alice, "/tp Bob Dave");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
		// An offline second name must leave the first player where they were.
		assertEquals("mine 1.0 2.0 3.0", at(bob));
		int before = alice.getMessages().size();
		type(alice, "/tp");
		// Exactly one new message, the usage line, and no other reply.
		assertEquals(before + 1, alice.getMessages().size());
		assertEquals("[EssentialsCmd] Please use: /tp <player> or /tp <player1> <player2>", last(alice));
	}

	@Test
	void tpaRequestIsAcceptedOrDenied() {
		Player alice = op("Alice");
		Player bob = op("Bob");
		move(bob, "world", 9, 70, 9);
		type(alice, "/tpa Bob");
		assertEquals("[EssentialsCmd] You send a request to Bob", last(alice));
		// The target sees three lines: the request, then how to accept and how to deny.
		assertEquals(List.of("[EssentialsCmd] Alice send you a request",
				"[EssentialsCmd] Accept with /tpa accept", "[EssentialsCmd] Deny with /tpa deny"), plain(bob.getMessages()));
		type(bob, "/tpa accept");
		assertEquals("world 9.0 70.0 9.0", at(alice));
		assertEquals("[EssentialsCmd] You accepted the request from Alice", last(bob));
		// Accepting removes the pending request, which is kept under tpa/ by the target's name.
		assertFalse(new File(FOLDER, "tpa/Bob.yml").exists());
		type(alice, "/tpa Bob");
		type(bob, "/tpa deny");
		assertEquals("[EssentialsCmd] You forbidden Alice to teleport to you", last(bob));
		assertEquals("[EssentialsCmd] Bob forbidden you to teleport to him", last(alice));
		type(bob, "/tpa accept");
		// After a deny no request is pending, so accept has nothing to act on.
		assertEquals("[EssentialsCmd] There is no new request", last(bob));
	}

	@Test
	void homesAreKeptPerPlayerWithTheNameCaseIgnored() {
		Player alice = op("Alice");
		Location base = new Location(server.getWorld("world"), 10, 70, -5);
		// Yaw and pitch are set so the test can check that /home restores the facing direction
		// too.
		base.setYaw(90);
		base.setPitch(10);
		alice.teleport(base);
		type(alice, "/sethome Base");
		assertEquals("[EssentialsCmd] The home Base was set", last(alice));
		move(alice, "mine", 0, 0, 0);
		// Lower-case base finds the home saved as Base.
		type(alice, "/home base");
		assertEquals("world 10.0 70.0 -5.0", at(alice));
		assertEquals(90, alice.getLocation().getYaw());
		assertEquals(10, alice.getLocation().getPitch());
		type(alice, "/sethome base");
		assertEquals("[EssentialsCmd] The home base already exists", last(alice));
		Player bob = op("Bob");
		// Homes are per player, so another op does not see this one.
		type(bob, "/home base");
		assertEquals("[EssentialsCmd] The home base does not exist", last(bob));
		type(alice, "/delhome base");
		assertEquals("[EssentialsCmd] The Home base has been deleted", last(alice));
		type(alice, "/home base");
		assertEquals("[EssentialsCmd] The home base does not exist", last(alice));
	}

	@Test
	void spawnAndEveryRespawnGoToTheSavedSpawn() {
		Player alice = op("Alice");
		type(alice, "/spawn");
		assertEquals("[EssentialsCmd] The spawn is not set", last(alice));
		move(alice, "world", 20, 65, 20);
		type(alice, "/kill");
		server.respawn(alice);
		// Before /setspawn, a respawn ends at the world's spawn, 0 64 0.
		assertEquals("world 0.0 64.0 0.0", at(alice));
		move(alice, "world", 20, 65, 20);
		type(alice, "/setspawn");
		// The saved spawn's x is read from spawn.yml under EssentialsCmd.Spawn.
		assertEquals(20, YamlConfiguration.loadConfiguration(new File(FOLDER, "spawn.yml")).getDouble("EssentialsCmd.Spawn.x"));
		move(alice, "mine", 1, 1, 1);
		type(alice, "/spawn");
		assertEquals("world 20.0 65.0 20.0", at(alice));
		assertEquals("[EssentialsCmd] You have been teleported to the spawn", last(alice));
		move(alice, "mine", 1, 1, 1);
		type(alice, "/kill");
		server.respawn(alice);
		assertEquals("world 20.0 65.0 20.0", at(alice));
		// server.respawn sets health back to 20 after the death from /kill.
		assertEquals(20, alice.getHealth());
	}

	@Test
	void tphereBringsThePlayerToTheSender() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		move(alice, "mine", 5, 70, 5);
		type(alice, "/tphere Bob");
		assertEquals("mine 5.0 70.0 5.0", at(bob));
		assertEquals("[EssentialsCmd] Bob has been teleported to you", last(alice));
	}

	@Test
	void backGoesToTheLastDeathPointUntilItIsDeleted() {
		Player alice = op("Alice");
		move(alice, "world", 7, 80, 7);
		type(alice, "/kill");
		server.respawn(alice);
		// The back point is stored under deaths by the player's UUID, not by name.
		File deathFile = new File(FOLDER, "deaths/" + alice.getUniqueId() + ".yml");
		assertTrue(deathFile.exists());
		type(alice, "/back");
		assertEquals("world 7.0 80.0 7.0", at(alice));
		type(alice, "/back delete");
		assertEquals("[EssentialsCmd] Your backpoint has been deleted", last(alice));
		assertFalse(deathFile.exists());
		type(alice, "/back");
		assertEquals("[EssentialsCmd] There is no backpoint", last(alice));
	}
}
