// Stand-in for Bukkit's Listener, which no registry here serves.
package org.bukkit.event;

public interface Listener {
}
