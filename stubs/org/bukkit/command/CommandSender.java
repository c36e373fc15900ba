// Stand-in for Bukkit's CommandSender: the console (no name) or a player of the stand-in server.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
	protected final Server server;
	protected final String name;

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void sendMessage(String message) {
		server.out.println(name == null ? message : "[" + name + "] " + message);
	}
}
