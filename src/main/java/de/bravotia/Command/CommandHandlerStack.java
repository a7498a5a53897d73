/*
 * Singleton that registers commands in the server's command map, prefixed by the plugin's name;
 * main.onEnable must have set main's instance first.
 */
package de.bravotia.Command;

import de.bravotia.Image.main;

public class CommandHandlerStack {
	private static final CommandHandlerStack instance = new CommandHandlerStack();

	public static CommandHandlerStack getInstance() {
		return instance;
	}

	public void addCommand(Command command) {
		main.getInstance().getServer().getCommandMap().register(main.getInstance().getName(), command);
	}
}
