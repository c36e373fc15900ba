/*
 * Drives the ban plug-in end to end: each test feeds console lines to a fresh Server whose output
 * is captured, then checks the printed text, who is online and Alex's YAML ban file. Alex's file
 * is deleted before every test, so a ban left by an earlier test cannot block his join.
 */
package com.jalrolix.banmanager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.jalrolix.banmanager.commands.BanCommand;
import com.jalrolix.banmanager.main.Main;

// Each test starts the stand-in server, which enables the plug-in from plugin.yml, and types console lines
class BanManagerTest {
	private final File alex = new File("plugins/BanSystem/bandatas/Alex.yml");
	private Server server;

	@BeforeEach
	void deleteBanFile() {
		alex.delete();
	}

	/**
	 * Each call builds a new Server writing UTF-8 into a buffer, and the field keeps the latest
	 * one so assertions can ask it who is still online after the run.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString("UTF-8");
	}

	@Test
	void banWithoutTwoArgumentsListsTheSixReasons() throws Exception {
		String out = run("join Steve", "Steve: /ban Alex");
		// A /ban with one argument must answer with one usage line for each reason from 1 to 6.
		for (int reason = 1; reason <= 6; reason++) {
			assertTrue(out.contains("-> \u00A7b/ban <Spieler> " + reason), out);
		}
	}

	// The ban file needs the folder that enabling creates
	@Test
	void banKicksThePlayerAndKeepsHimOutForTheTerm() throws Exception {
		String out = run("join Steve", "join Alex", "Steve: /ban Alex 3", "join Alex");
		assertTrue(out.contains("Alex kicked: Du wurdest für \u00a74\u00a7lTeaming"), out);
		// A valid reason must not fall back to the usage text.
		assertFalse(out.contains("/ban <Spieler> <1-6>"), out);
		assertTrue(out.contains("Alex kicked: \u00a7cDu bist noch gebannt!"), out);
		assertNull(server.getPlayer("Alex"));
		String[] file = new String(Files.readAllBytes(alex.toPath())).split("\n");
		assertEquals("banned: 'true'", file[0]);
		// The value after "until: " (7 characters) is in milliseconds, and reason 3 must end the
		// ban 7 days (604800000 ms) from now, within one minute.
		assertEquals(7 * 86400000L, Long.parseLong(file[1].substring(7)) - System.currentTimeMillis(), 60000);
		// Setting until to 1000000000000 ms, well before the current time, makes the ban expire,
		// so the next join keeps Alex online.
		Files.write(alex.toPath(), (file[0] + "\nuntil: 1000000000000").getBytes());
		run("join Alex");
		assertNotNull(server.getPlayer("Alex"));
	}

	@Test
	void refusedBansKeepThePlayerOnline() throws Exception {
		// The console line "ban Steve 1" has no player sender, so its refusal is printed first;
		// Alex never joined, so he is reported offline; reason 7 is out of range and gets the
		// usage.
		String out = run("join Steve", "ban Steve 1", "Steve: /ban Alex 1", "Steve: /ban Steve 7");
		assertTrue(out.startsWith("Dieser Command kann nur von einem Spieler gemacht werden!"), out);
		assertTrue(out.contains("Der Spieler ist nicht Online!"), out);
		assertTrue(out.endsWith("[Steve] /ban <Spieler> <1-6>" + System.lineSeparator()), out);
		assertNotNull(server.getPlayer("Steve"));
	}

	@Test
	void unbanLetsThePlayerJoinAgain() throws Exception {
		run("join Steve", "join Alex", "Steve: /ban Alex 1");
		// The ban is lifted through unbanPlayer directly, with a new Player named Alex, not
		// through a command.
		new BanCommand(Main.main).unbanPlayer(new Player(server, "Alex"));
		run("join Alex");
		assertNotNull(server.getPlayer("Alex"));
	}
}
