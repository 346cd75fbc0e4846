/*
 * Checks the commands that change game mode, world time, weather and difficulty, including their
 * usage replies for wrong argument counts or values and the per-mode permission nodes. Time,
 * weather and difficulty are expected to change only in the world the sender stands in.
 */
package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class WorldCommandsTest extends PluginTestBase {
	/**
	 * The /gm usage line, expected both with no arguments and with too many.
	 */
	static final String GM_USAGE = "[EssentialsCmd] Please use: /gm <0|1|2|3> or /gm <player> <0|1|2|3>";

	@Test
	void gmSetsOwnOrANamedPlayersModeAndGivesUsageOtherwise() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(alice, "/gm 1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		assertEquals("[EssentialsCmd] Gamemode changed to Creative", last(alice));
		// The reply keeps the name as typed, bob here, while the player lookup ignores case.
		type(alice, "/gm bob 2");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals("[EssentialsCmd] bob's gamemode changed to Adventure", last(alice));
		type(alice, "/gm");
		assertEquals(GM_USAGE, last(alice));
		type(alice, "/gm 1 2 3");
		assertEquals(GM_USAGE, last(alice));
		type(alice, "/gm Carol 1");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
	}

	@Test
	void gmModeNodeAllowsThatModeAlone() {
		Player bob = server.join("Bob");
		// Bob is not op, and the test Player's hasPermission matches exact nodes, so he holds just
		// this one.
		bob.addPermission("ecmd.gm.3");
		type(bob, "/gm 3");
		assertEquals(GameMode.SPECTATOR, bob.getGameMode());
		type(bob, "/gm 0");
		assertEquals("[EssentialsCmd] No Permission", last(bob));
		type(bob, "/gm Bob 0");
		assertEquals("[EssentialsCmd] No Permission", last(bob));
		assertEquals(GameMode.SPECTATOR, bob.getGameMode());
	}

	@Test
	void dayAndNightSetTheTimeOfTheSendersWorld() {
		Player alice = op("Alice");
		type(alice, "/day");
		assertEquals(1000, server.getWorld("world").getTime());
		assertEquals("[EssentialsCmd] Time in world world set to day", last(alice));
		move(alice, "mine", 0, 10, 0);
		type(alice, "/night");
		assertEquals(18000, server.getWorld("mine").getTime());
		// The first world still reads 1000, so /night changed only the sender's current world.
		assertEquals(1000, server.getWorld("world").getTime());
		assertEquals("[EssentialsCmd] Time in world mine set to night", last(alice));
	}

	@Test
	void sunEndsStormAndThunderAndRainStartsAStorm() {
		Player alice = op("Alice");
		World world = server.getWorld("world");
		// Storm and thunder are both switched on first, so /sun must clear each of them.
		world.setStorm(true);
		world.setThundering(true);
		type(alice, "/sun");
		assertFalse(world.hasStorm());
		assertFalse(world.isThundering());
		assertEquals("[EssentialsCmd] Weather in world world changed to sun", last(alice));
		type(alice, "/rain");
		assertTrue(world.hasStorm());
		assertEquals("[EssentialsCmd] Weather in world world changed to rain", last(alice));
	}

	@Test
	void difficultyTakesZeroToThreeAndGivesUsageOtherwise() {
		Player alice = op("Alice");
		World world = server.getWorld("world");
		// Level n is checked against Difficulty.values()[n]: 0 peaceful, 1 easy, 2 normal, 3 hard.
		for (int level = 0; level < 4; level++) {
			type(alice, "/difficulty " + level);
			assertEquals(Difficulty.values()[level], world.getDifficulty());
		}
		// Only the last reply, for 3, is checked, and it names the difficulty in lower case.
		assertEquals("[EssentialsCmd] Difficulty in world world set to hard", last(alice));
		type(alice, "/difficulty easy");
		assertEquals("[EssentialsCmd] Please use: /difficulty <0|1|2|3>", last(alice));
		// A word instead of a number leaves the difficulty at hard.
		assertEquals(Difficulty.HARD, world.getDifficulty());
	}
}
