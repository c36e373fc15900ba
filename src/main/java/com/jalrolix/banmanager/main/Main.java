/*
 * Plugin entry point that links the ban command to a join check. On enable it registers the ban
 * command executor and itself as event listener, keeps the instance in a static field, and makes
 * sure the ban folder exists. On join it reads that player's YAML file and kicks them while the
 * ban is still running.
 */
package com.jalrolix.banmanager.main;

import com.jalrolix.banmanager.commands.BanCommand;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
		public static Main main;
		

	
	@Override
	public void onEnable() {
		this.getLogger().info("----BanManager by ServerTeam ist nun Aktiv----");
		this.getCommand("ban").setExecutor(new BanCommand(this));
		this.getServer().getPluginManager().registerEvents(this, this);
		main = this;
		checkUserdataOrdner();
	}
	// Kicks a player who joins before his ban has run out
	@EventHandler
	public void onJoin(PlayerJoinEvent event) throws IOException {
		File file = new File("plugins//BanSystem//bandatas//" + event.getPlayer().getName() + ".yml");
		if (file.exists()) {
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// "banned" is stored as the string "true" or "false", not a boolean. When it is not
			// "true", the && skips reading "until", so an unbanned file is never checked for its
			// end time.
			if ("true".equals(cfg.get("banned")) && (Long) cfg.get("until") > System.currentTimeMillis()) {
				event.getPlayer().kickPlayer("\u00a7cDu bist noch gebannt!");
			}
		}
	}
	@Override
	public void onDisable() {
		this.getLogger().info("----Der BanManger deaktiviert(Server Neustart/Plugin Fehler)----");
		}
	
	
	// Creates the folder the ban files are stored in
	public void checkUserdataOrdner() {
		File file = new File("plugins//BanSystem//bandatas");
		
		if (!file.isDirectory()) {
			 // mkdirs also creates the missing parent folders plugins and BanSystem.
			 file.mkdirs();
			}
		}}
