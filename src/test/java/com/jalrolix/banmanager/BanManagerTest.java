package com.jalrolix.banmanager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.jalrolix.banmanager.commands.BanCommand;
import com.jalrolix.banmanager.main.Main;

// Each test starts the stand-in server, which enables the plug-in from plugin.yml, and types console lines
class BanManagerTest {
	private final File folder = new File("plugins/BanSystem/bandatas");
	private final File alex = new File(folder, "Alex.yml");
	private Server server;

	@BeforeEach
	void deleteBanFiles() {
		File[] files = folder.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		folder.delete();
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString("UTF-8");
	}

	private String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	void enablingCreatesTheBanFolder() throws Exception {
		run();
		assertTrue(folder.isDirectory());
	}

	@Test
	void banWithoutTwoArgumentsListsTheSixReasons() throws Exception {
		String out = run("join Steve", "Steve: /ban Alex");
		for (int reason = 1; reason <= 6; reason++) {
			assertTrue(out.contains("-> \u00A7b/ban <Spieler> " + reason), out);
		}
	}

	@Test
	void banKicksThePlayerAndRecordsIt() throws Exception {
		String out = run("join Steve", "join Alex", "Steve: /ban Alex 1");
		assertTrue(out.contains("Alex kicked: Du wurdest für \u00a74\u00a7lHacking"), out);
		assertTrue(out.contains("\u00a7c30 Tage"), out);
		assertFalse(out.contains("/ban <Spieler> <1-6>"), out);
		assertNull(server.getPlayer("Alex"));
		assertEquals("banned: 'true'\n", read(alex));
	}

	@Test
	void consoleBanIsRefused() throws Exception {
		String out = run("join Alex", "ban Alex 1");
		assertEquals("Dieser Command kann nur von einem Spieler gemacht werden!" + System.lineSeparator(), out);
		assertNotNull(server.getPlayer("Alex"));
	}

	@Test
	void banOfAPlayerWhoIsNotOnlineIsRefused() throws Exception {
		String out = run("join Steve", "Steve: /ban Alex 1");
		assertTrue(out.contains("[Steve] \u00A7c\u00A77[\u00A7bBan\u00A77] \u00A7cDer Spieler ist nicht Online!"), out);
		assertFalse(alex.exists());
	}

	@Test
	void banWithAnUnknownReasonShowsTheUsage() throws Exception {
		String out = run("join Steve", "join Alex", "Steve: /ban Alex 7");
		assertTrue(out.contains("[Steve] /ban <Spieler> <1-6>"), out);
		assertNotNull(server.getPlayer("Alex"));
		assertFalse(alex.exists());
	}

	@Test
	void unbanRecordsThePlayerAsNotBanned() throws Exception {
		run("join Steve", "join Alex", "Steve: /ban Alex 1", "join Alex");
		new BanCommand(Main.main).unbanPlayer(server.getPlayer("Alex"));
		assertEquals("banned: 'false'\n", read(alex));
	}
}
