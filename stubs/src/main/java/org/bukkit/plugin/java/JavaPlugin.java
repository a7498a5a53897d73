// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private String name;

	/**
	 * Bukkit's loader sets server and name itself; here init must run before onEnable, or
	 * getServer and getName give null.
	 */
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void onEnable() {}
	public Server getServer() { return server; }
	public String getName() { return name; }
	public File getDataFolder() { return new File("plugins", name); }
}
