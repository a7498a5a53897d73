// Stand-in for Bukkit's BukkitCommand.
package org.bukkit.command.defaults;

import org.bukkit.command.CommandSender;

public abstract class BukkitCommand {
	private final String name;
	/**
	 * usage starts as null here, whereas Bukkit's Command defaults it to a slash followed by the
	 * name.
	 */
	private String usage, permission, permissionMessage;

	protected BukkitCommand(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	/**
	 * Ignores the text, unlike Bukkit, which keeps it for getDescription.
	 */
	public void setDescription(String text) {}
	public String getUsage() { return usage; }
	public void setUsage(String text) { usage = text; }
	public String getPermission() { return permission; }
	public void setPermission(String text) { permission = text; }
	public String getPermissionMessage() { return permissionMessage; }
	public void setPermissionMessage(String text) { permissionMessage = text; }

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
