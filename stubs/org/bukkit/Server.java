// Stand-in for Bukkit's Server and PluginManager and for the Minecraft server. It loads the plug-in that
// plugin.yml names and reads console lines: "join NAME", "NAME: /COMMAND ARGS", "COMMAND ARGS", "stop".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	public final Map<String, Player> players = new HashMap<>();
	private Listener listener;

	public Server(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Unlike Bukkit's PluginManager, which keeps every registered listener, this stub keeps only
	 * the last one and ignores the plugin argument.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	@SuppressWarnings("unchecked")
	public void run(BufferedReader console) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.server = this;
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name, new Command(name, command.get("usage"))));
		plugin.onEnable();
		CommandSender consoleSender = new CommandSender(this, null);
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join") && words.length == 2) {
				players.put(words[1].toLowerCase(), new Player(this, words[1]));
				for (Method method : listener == null ? new Method[0] : listener.getClass().getMethods()) {
					// Any public method taking exactly one PlayerJoinEvent is invoked, whether or
					// not it has @EventHandler, which Bukkit requires.
					if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { PlayerJoinEvent.class })) {
						method.invoke(listener, new PlayerJoinEvent(getPlayer(words[1])));
					}
				}
				continue;
			}
			CommandSender sender = consoleSender;
			int at = 0;
			if (words[0].endsWith(":") && words.length > 1 && words[1].startsWith("/")) {
				sender = getPlayer(words[0].substring(0, words[0].length() - 1));
				words[1] = words[1].substring(1);
				at = 1;
			}
			Command command = plugin.getCommand(words[at]);
			if (sender == null || command == null) {
				out.println("Unknown player or command: " + line);
			} else {
				command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
