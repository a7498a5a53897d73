// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Declares far fewer methods than Bukkit's Player.
 */
public interface Player extends CommandSender {
	Location getLocation();
	boolean hasPermission(String permission);
}
