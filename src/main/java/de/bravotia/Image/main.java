/*
 * Plugin entry point that publishes itself as the static instance in onEnable, before creating the
 * image command.
 */
package de.bravotia.Image;

import de.bravotia.Command.types.image;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	private static main instance;

	public static main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		new image();
	}
}
