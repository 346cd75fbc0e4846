package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TeleportTest extends PluginTestBase {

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
