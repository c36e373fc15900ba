// Stand-in for Bukkit's Player: a player online on the stand-in server.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(Server server, String name) {
		super(server, name);
	}

	public String getName() {
		return name;
	}

	public void kickPlayer(String reason) {
		server.out.println(name + " kicked: " + reason);
		server.players.remove(name.toLowerCase());
	}
}
