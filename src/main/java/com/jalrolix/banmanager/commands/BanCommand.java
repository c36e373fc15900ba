package com.jalrolix.banmanager.commands;

import com.jalrolix.banmanager.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class BanCommand implements CommandExecutor {

	private Main plugin;

	public BanCommand(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Only players may run this; console and command blocks fall through to the message at the
	 * end.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			
		
			if(cmd.getName().equalsIgnoreCase("ban")) {
				// Any argument count other than two, including none, shows the list of reasons
				// instead of banning.
				if(args.length != 2) /* Shows the ban options*/ {
					sender.sendMessage("\u00A77\u00A7l--------\u00A78[\u00A7bBann\u00A77-\u00A7bGründe\u00A78]\u00A77\u00A7l----------");
					sender.sendMessage("\u00A7cHacking (30 Tage)\u00A77-> \u00A7b/ban <Spieler> 1");
					sender.sendMessage("\u00A7cBug-Using (15 Tage)\u00A77-> \u00A7b/ban <Spieler> 2");
					sender.sendMessage("\u00A7cTeaming (7 Tage)\u00A77-> \u00A7b/ban <Spieler> 3");
					sender.sendMessage("\u00A7cBeleidigungen (15 Tage)\u00A77-> \u00A7b/ban <Spieler> 4");
					sender.sendMessage("\u00A7cWerbung (7 Tage)\u00A77-> \u00A7b/ban <Spieler> 5");
					sender.sendMessage("\u00A7cSpamming (1 Tag)\u00A77-> \u00A7b/ban <Spieler> 6");
					sender.sendMessage("\u00A77\u00A7l--------\u00A78[\u00A7bBanManager by ServerTeam\u00A78]\u00A77\u00A7l----------");
					return true;
					}
									
				plugin.getLogger().info("Rang Parameter: " + args[0] + "/" + args[1]);
				// Only online players are found here, so an offline name gets the "not online"
				// reply and no ban file.
				Player otherPlayer = plugin.getServer().getPlayer(args[0]);
				if(otherPlayer == null) {
					sender.sendMessage(ChatColor.RED + "\u00A77[\u00A7bBan\u00A77] \u00A7cDer Spieler ist nicht Online!");
					return true;
				}
				// Each case kicks first, then writes the ban file, then returns true.
				switch (args[1].toLowerCase()) /* 1-> Hacking 30 Tage, 2-> Bug-Using 15 Tage, 3-> Teaming 7 Tage, 4-> Beleidigungen 15 Tage, 5-> Werbung 7 Tage, 6-> Spamming 1 Tag */ {
					
					case "1": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lHacking \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c30 Tage");
			
					try {
						banPlayer(otherPlayer.getName(), 30);
					} catch (IOException e1) {
						e1.printStackTrace();
					
						}
					return true;
					case "2": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lBug-Using \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c15 Tage"); 
					try {
						banPlayer(otherPlayer.getName(), 15);
					} catch (IOException e1) {
						e1.printStackTrace();
					
						}
					return true;
					case "3": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lTeaming \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c7 Tage"); 
					try {
						banPlayer(otherPlayer.getName(), 7);
					} catch (IOException e1) {
						e1.printStackTrace();
						}
					return true;
					case "4": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lBeleidigungen \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c15 Tage"); 
					try {
						banPlayer(otherPlayer.getName(), 15);
					} catch (IOException e1) {
						e1.printStackTrace();

					}
					return true;
					case "5": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lWerbung \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c7 Tage"); 
					try {
						banPlayer(otherPlayer.getName(), 7);
					} catch (IOException e1) {
						e1.printStackTrace();
						}
					return true;
					case "6": otherPlayer.kickPlayer("Du wurdest für \u00a74\u00a7lSpamming \u00a7bvom \u00a7egameserver.example Netzwerk \u00a7cgebannt! \u00a7bDauer \u00a77: \u00a7c1 Tag"); 
					try {
						banPlayer(otherPlayer.getName(), 1);
						} catch (IOException e1) {
						e1.printStackTrace();
						}
					return true;
					
					} // args[1] end
					
					
					// An unknown reason number ends here; returning false makes Bukkit show the
					// command's usage text.
					return false;
			} // Cmd end
		} // CommandSender end
			
			sender.sendMessage("Dieser Command kann nur von einem Spieler gemacht werden!");
			return true;
	} // onCommand end
		
		private String getPlayer() {
			return null;
}

		public void banPlayer(String playername, int days) throws IOException {

			// The file name must match the path built in onJoin and unbanPlayer, or the ban is
			// never read.
			File file = new File("plugins//BanSystem//bandatas//" + playername + ".yml"); 
			/*
			 * The File line doesn't make a new File, if it doesn't already exist, it just
			 * PREPARES a file
			 */

			if (!file.exists()) { // If the file DOES NOT exist (!->not)
				// Needs the folder made by checkUserdataOrdner; createNewFile does not make parent
				// folders.
				file.createNewFile(); // Creates the actual file
			}
			
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

			/*
			 * YamlConfiguration is a subclass of FileConfiguration, So we can access the
			 * methods of both the YamlConfiguration internal and FileConfiguration external
			 * The YamlConfiguration.loadConfiguration takes our PREPARED file and makes a
			 * YamlConfig object out of it.
			 */
			cfg.set("banned", "true"); // Sets the "banned" entry to "true"
			// The L keeps this in long arithmetic: 30 days is 2,592,000,000 ms, which is more than
			// an int can hold.
			cfg.set("until", System.currentTimeMillis() + days * 86400000L); // Sets the end of the ban

			// Save writes the whole configuration back, replacing the file's previous contents.
			cfg.save(file); // Saves our YamlConfig to the file
		}
		
		public void unbanPlayer(Player p) throws IOException {
			File file = new File("plugins//BanSystem//bandatas//" + p.getName() + ".yml"); 
			/*
			 * The File line doesn't make a new File, if it doesn't already exist, it just
			 * PREPARES a file
			 */

			if (!file.exists()) { // If the file DOES NOT exist (!->not)
				file.createNewFile(); // Creates the actual file
			}
			
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

			/*
			 * YamlConfiguration is a subclass of FileConfiguration, So we can access the
			 * methods of both the YamlConfiguration internal and FileConfiguration external
			 * The YamlConfiguration.loadConfiguration takes our PREPARED file and makes a
			 * YamlConfig object out of it.
			 */
			cfg.set("banned", "false"); // Sets the "banned" entry to "false"

			cfg.save(file); // Saves our YamlConfig to the file
		}
		
}
