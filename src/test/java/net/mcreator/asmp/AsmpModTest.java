/*
 * Drives the whole mod through the console server. Each test starts a fresh server with named
 * players, feeds it lines and checks the printed transcript by substring, count or pattern. A
 * player is given as "Name" or "Name:level", and the i-th player joins at 5(i+1), 64, 5(i+1), so
 * Alice, Bob and Carl stand at 5, 10 and 15.
 */
package net.mcreator.asmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import consoleserver.ConsoleServer;

// Each test types lines into the console server, as a player would, and reads what the server prints
class AsmpModTest {
	/**
	 * Returns everything the server printed. A step that throws a runtime error still leaves its
	 * error line in the transcript, because the server catches errors line by line.
	 */
	private static String run(String players, String... lines) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleServer.run(players.split(" "), new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true));
		return out.toString();
	}

	private static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "a;b;"
		// split on ";" gives three pieces, hence 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void modLoadsItsBlockButtonsAndTabs() throws IOException {
		// With no lines run, only the start-up transcript is checked, and each list must match in
		// the order printed.
		String out = run("Alice");
		String buttons = "asmp:spawn_button, asmp:home_button, asmp:effect_button, asmp:troll_effect_button, asmp:lucky_button, asmp:basic_button";
		assertTrue(out.contains("registry minecraft:block: [asmp:community_enhancer]"));
		assertTrue(out.contains("registry minecraft:item: [" + buttons + ", asmp:community_enhancer]"));
		assertTrue(out.contains("tab minecraft:f_256791_: [" + buttons + "]"));
		assertTrue(out.contains("tab minecraft:f_256869_: [asmp:community_enhancer]"));
	}

	@Test
	void checkForPlayersListsThePlayersToAnOpOnly() throws IOException {
		// Alice has permission level 3 and Bob level 0. The command is hidden from Bob, who gets
		// the unknown-command reply and no player list.
		String out = run("Alice:3 Bob", "Alice /checkforplayers", "Bob /checkforplayers");
		assertTrue(out.contains("chat Alice: Alice\nchat Alice: Bob\n"));
		assertTrue(out.contains("chat Bob: Unknown or incomplete command"));
		assertFalse(out.contains("chat Bob: Alice"));
	}

	@Test
	void giftSendMovesTheHeldStackOrSaysWhyNot() throws IOException {
		// Alice tries an empty hand, then a missing player, then Bob. Carl's one emerald is
		// refused because Bob already has a gift, and his three emeralds from slot 1 go to Alice,
		// leaving only slot 0's emerald.
		String out = run("Alice Bob Carl", "Alice /gift send Bob", "Alice hold minecraft:diamond 3", "Alice /gift send Nobody", "Alice info", "Alice /gift send Bob", "Alice info", "Bob info",
				"Carl hold minecraft:emerald", "Carl /gift send Bob", "Carl info", "Carl select 1", "Carl hold minecraft:emerald 3", "Carl /gift send Alice", "Carl info");
		assertTrue(out.contains("chat Alice: Gift cant be empty"));
		assertTrue(out.contains("chat Alice: This player does not exist or is not present in world\nAlice at 5.0 64.0 5.0 holding 3 minecraft:diamond"));
		assertTrue(out.contains("command as Bob: tellraw @s {\"text\":\"You have a gift to accept from Alice!"));
		assertTrue(out.contains("Alice inventory: []"));
		assertTrue(out.contains("Bob saved capabilities: {asmp:player_variables={CombatButtonCooldown=0.0, Gift={Count=3.0, id=minecraft:diamond}"));
		assertTrue(out.contains("chat Carl: This player already has a pending gift\nCarl at 15.0 64.0 15.0 holding 1 minecraft:emerald"));
		assertTrue(out.contains("holding 0 minecraft:air\nCarl inventory: [1 minecraft:emerald]"));
	}

	@Test
	void giftAcceptDropsThePendingGiftOnce() throws IOException {
		String out = run("Alice Bob", "Alice hold minecraft:diamond 3", "Alice /gift send Bob", "Bob /gift accept", "Bob /gift accept");
		// The gift drops at Bob's join point, 10, 64, 10, and the second accept finds nothing
		// pending.
		assertTrue(out.contains("added item 3 minecraft:diamond (pickup delay 10) at 10.0 64.0 10.0\n"));
		assertTrue(out.contains("sound block.big_dripleaf.hit at 10 64 10"));
		assertTrue(out.contains("sound block.note_block.pling at 10 64 10"));
		assertTrue(out.contains("chat Bob: You dont have a pending gift"));
	}

	@Test
	void homeButtonGoesToTheRespawnPointOrWorldSpawnThenCoolsDown() throws IOException {
		// Alice has no respawn point and lands on the level spawn at 0, 64, 0. Bob's second use
		// hits the item cooldown, and his use after 100 ticks succeeds, so that cooldown lasts at
		// most 100 ticks.
		String out = run("Alice Bob", "Alice hold asmp:home_button", "Bob hold asmp:home_button", "Bob spawnpoint 100 70 -20", "Alice use", "Bob use", "Bob use", "tick 100", "Bob use");
		assertTrue(out.contains("teleport Alice to 0.0 64.0 0.0\nconnection Alice: teleport to 0.0 64.0 0.0"));
		assertTrue(out.contains("sound entity.shulker.teleport at 0 64 0 BLOCKS"));
		assertTrue(out.contains("particles end_rod x10 at 0.0 64.0 0.0\nparticles end_rod x5 at 0.0 65.0 0.0"));
		assertTrue(out.contains("particles end_rod x10 at 100.0 70.0 -20.0"));
		assertEquals(1, count(out, "Bob cannot use asmp:home_button yet"));
		assertEquals(2, count(out, "teleport Bob to 100.0 70.0 -20.0"));
	}

	@Test
	void effectButtonsGiveEachPlayerOneEffectAndAreUsedUp() throws IOException {
		// Each button runs in its own fresh server. Only the plain effect button must give both
		// players a 1800-tick effect, so the match must fail for the troll button.
		for (String button : new String[] { "effect_button", "troll_effect_button" }) {
			String out = run("Alice Bob", "Alice hold asmp:" + button + " 2", "Alice use", "Alice info");
			assertEquals(1, count(out, "effect Alice: "));
			assertEquals(1, count(out, "effect Bob: "));
			assertEquals(button.equals("effect_button"), out.matches("(?s).*effect Alice: \\w+ 1800 ticks.*effect Bob: \\w+ 1800 ticks.*"));
			assertTrue(out.contains("Alice inventory: [1 asmp:" + button + "]"));
		}
	}

	@Test
	void luckyButtonIsLuckyOrUnluckyAndDropsLoot() throws IOException {
		List<String> lines = new ArrayList<>();
		// There are four rounds of 64 buttons and 50 uses each. Each use consumes one button, so
		// 14 remain every round and 200 uses print exactly 200 Lucky or Unlucky lines.
		for (int round = 0; round < 4; round++) {
			lines.add("Alice hold asmp:lucky_button 64");
			lines.addAll(java.util.Collections.nCopies(50, "Alice use"));
			lines.add("Alice info");
		}
		String out = run("Alice", lines.toArray(new String[0]));
		assertEquals(4, count(out, "holding 14 asmp:lucky_button"));
		assertEquals(200, count(out, "chat Alice: Lucky!") + count(out, "chat Alice: Unlucky!"));
		assertTrue(count(out, "chat Alice: Unlucky!") > 0);
		assertTrue(out.matches("(?s).*added item 1 minecraft:(diamond|emerald|gold_ingot|golden_apple) .*"));
	}

	@Test
	void combatLocksTheVictimsButtonUntilTheCooldownRunsOut() throws IOException {
		// Being hurt starts Bob's combat cooldown at 200. One tick runs before the first use, and
		// after 250 more ticks, past the 200-tick countdown, the use reaches the world spawn.
		String out = run("Alice Bob", "Bob hold asmp:home_button", "Alice attack Bob", "tick", "Bob use", "tick 250", "Bob use");
		assertEquals(1, count(out, "Bob cannot use asmp:home_button yet"));
		assertTrue(out.contains("teleport Bob to 0.0 64.0 0.0"));
	}

	@Test
	void loginBonusIsClaimedOnceADayUntilAnOpResetsIt() throws IOException {
		// The reset for a player who is not present is the one failure, so the success line
		// appears once. Two claims leave two lucky buttons.
		String out = run("Alice Op:3", "Alice /loginbonus", "Alice /loginbonus", "Op /resetloginbonus Alice", "Alice /loginbonus", "Op /resetloginbonus Nobody", "Alice info");
		assertEquals(2, count(out, "chat Alice: Login bonus claimed"));
		assertEquals(1, count(out, "chat Alice: You already claimed today's login bonus"));
		assertEquals(1, count(out, "chat Op: Successfully reset login bonus"));
		assertTrue(out.contains("Alice inventory: [2 asmp:lucky_button]"));
	}

	@Test
	void pendingGiftAndBonusDateSurviveRespawnAndRejoin() throws IOException {
		// Bob's bonus date and pending gift must pass through the clone on respawn and the save
		// and load on rejoin, so the claim is still refused and the gift still drops.
		String out = run("Alice Bob", "Alice hold minecraft:diamond 3", "Alice /gift send Bob", "Bob /loginbonus", "Bob respawn", "Bob rejoin", "Bob /loginbonus", "Bob /gift accept");
		assertTrue(out.contains("chat Bob: You already claimed today's login bonus"));
		assertTrue(out.contains("added item 3 minecraft:diamond (pickup delay 10)"));
	}
}
