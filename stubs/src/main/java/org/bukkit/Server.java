// Stand-in for the Minecraft server that hosts the plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, BukkitCommand> commands = new HashMap<>();
	private final Map<Integer, Runnable> tasks = new HashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private int lastTask;

	/**
	 * Not part of Bukkit: reads plugin.yml as Java properties, enables the plugin its main entry
	 * names, then runs each stdin line as a command and drains the scheduled tasks after each one.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		List<String> granted = Arrays.asList(args);
		Player player = new Player() {
			public boolean isOp() { return granted.contains("op"); }
			public boolean hasPermission(String permission) { return granted.contains(permission); }
			public Location getLocation() { return new Location(server, 0, 64, 0); }
		};
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getProperty("main")).newInstance();
		plugin.init(server, description.getProperty("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" +");
			BukkitCommand command = server.commands.get(words[0]);
			// Lines with a leading slash come from the player; others come from a console sender
			// whose isOp is always true.
			if(command != null)
				command.execute(line.startsWith("/") ? player : (CommandSender)() -> true, words[0], Arrays.copyOfRange(words, 1, words.length));
			// Unlike Bukkit, repeating tasks run back to back, with no delay or period, until
			// every one has cancelled itself; iterating a copy lets cancelTask remove entries
			// meanwhile.
			while(!server.tasks.isEmpty())
				new ArrayList<>(server.tasks.values()).forEach(Runnable::run);
		}
	}

	/**
	 * The server itself serves as command map, scheduler and plugin manager.
	 */
	public Server getCommandMap() { return this; }
	public Server getScheduler() { return this; }
	public Server getPluginManager() { return this; }
	/**
	 * Ignores the prefix and lets a same-named command replace the earlier one, unlike Bukkit,
	 * which keeps the first and adds a prefix:name alias.
	 */
	public void register(String prefix, BukkitCommand command) { commands.put(command.getName(), command); }
	/**
	 * Only PermissionsEx counts as installed, and the plugin is returned as its name string.
	 */
	public Object getPlugin(String name) { return name.equals("PermissionsEx") ? name : null; }
	public Block getBlockAt(String at) { return blocks.computeIfAbsent(at, Block::new); }
	public void cancelTask(int id) { tasks.remove(id); }
	/**
	 * Delay and period are ignored.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(++lastTask, task); return lastTask; }
}
