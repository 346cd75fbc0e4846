/*
 * Checks the commands that act on one player by asserting that player's state and the last
 * colour-free message each side received. Each command is run by an op on itself or on a named
 * player, and naming someone who is not online gets the offline reply.
 */
package me.zennovia.EssentialsCmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends PluginTestBase {

	@Test
	void healRestoresHealthFoodAndClearsEffects() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		bob.setHealth(5);
		bob.setFoodLevel(3);
		// Poison is added so the test can see that heal leaves no active effect at all.
		bob.addPotionEffect(new PotionEffect(PotionEffectType.POISON));
		type(alice, "/heal Bob");
		assertEquals(20, bob.getHealth());
		assertEquals(20, bob.getFoodLevel());
		assertTrue(bob.getActivePotionEffects().isEmpty());
		// The two spaces after the name are part of the expected reply.
		assertEquals("[EssentialsCmd] The Player Bob  has been healed", last(alice));
		assertEquals("[EssentialsCmd] You have been healed by Alice", last(bob));
		alice.setHealth(1);
		type(alice, "/heal");
		assertEquals(20, alice.getHealth());
		assertEquals("[EssentialsCmd] You healed yourself", last(alice));
		type(alice, "/heal Carol");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
	}

	@Test
	void feedFillsTheHungerBar() {
		Player alice = op("Alice");
		alice.setFoodLevel(3);
		type(alice, "/feed");
		assertEquals(20, alice.getFoodLevel());
		assertEquals("[EssentialsCmd] Your hunger bar has been filled", last(alice));
	}

	@Test
	void flyTurnsFlightOnThenOff() {
		Player alice = op("Alice");
		type(alice, "/fly");
		// Both the allow-flight flag and the flying state must switch, first on and then off.
		assertTrue(alice.getAllowFlight() && alice.isFlying());
		assertEquals("[EssentialsCmd] Fly mode turned on", last(alice));
		type(alice, "/fly");
		assertFalse(alice.getAllowFlight() || alice.isFlying());
		assertEquals("[EssentialsCmd] Fly mode turned off", last(alice));
	}

	@Test
	void kickSendsThePlayerOffWithTheKickMessage() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(alice, "/kick Bob");
		assertFalse(bob.isOnline());
		// plain strips the colour codes, so only the prefix and the text are compared.
		assertEquals("[EssentialsCmd] You have been kicked!", plain(bob.getKickMessage()));
		assertEquals("[EssentialsCmd] You kicked Bob", last(alice));
		type(alice, "/kick Carol");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
	}

	@Test
	void killSetsHealthToZero() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(alice, "/kill Bob");
		// The test Player fires a death event when health drops from above 0 to 0 or less, so this
		// kill counts as a death.
		assertEquals(0, bob.getHealth());
		assertEquals("[EssentialsCmd] You killed Bob", last(alice));
		type(alice, "/kill Carol");
		assertEquals("[EssentialsCmd] This player is offline", last(alice));
		// With no argument the sender is the target.
		type(alice, "/kill");
		assertEquals(0, alice.getHealth());
		assertEquals("[EssentialsCmd] You killed yourself", last(alice));
	}

	@Test
	void msgShowsTheMessageToBothAndTheReplyHintToTheReceiver() {
		Player alice = op("Alice");
		Player bob = server.join("Bob");
		type(alice, "/msg Bob hi there");
		assertEquals("[ECmd] Alice -> Bob: hi there ", last(alice));
		// The receiver gets exactly two messages: the chat line with its trailing space, then the
		// reply hint.
		assertEquals(List.of("[ECmd] Alice -> Bob: hi there ", "[ECmd] Reply to this message with /msg  Alice <message>"),
				plain(bob.getMessages()));
	}
}
