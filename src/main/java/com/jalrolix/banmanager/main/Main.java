package com.jalrolix.banmanager.main;

import com.jalrolix.banmanager.commands.BanCommand;

import java.io.File;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
		public static Main main;
		

	
	@Override
	public void onEnable() {
		this.getLogger().info("----BanManager by ServerTeam ist nun Aktiv----");
		this.getCommand("ban").setExecutor(new BanCommand(this));
		main = this;
		checkUserdataOrdner();
	}
	@Override
	public void onDisable() {
		this.getLogger().info("----Der BanManger deaktiviert(Server Neustart/Plugin Fehler)----");
		}
	
	
	// Creates the folder the ban files are stored in
	public void checkUserdataOrdner() {
		File file = new File("plugins//BanSystem//bandatas");
		
		if (!file.isDirectory()) {
			 file.mkdirs();
			}
		}}
