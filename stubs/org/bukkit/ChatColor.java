// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Only RED exists here, while Bukkit's ChatColor has every colour and format.
 */
public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "\u00A7c";
	}
}
