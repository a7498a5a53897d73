// Stand-in for PermissionsEx.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;

public class PermissionsEx {
	public static PermissionsEx getPermissionManager() { return new PermissionsEx(); }
	/**
	 * Only asks the player's hasPermission, without PermissionsEx's groups or wildcard matching.
	 */
	public boolean has(Player player, String permission) { return player.hasPermission(permission); }
}
