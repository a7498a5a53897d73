/*
 * Base for plugin commands: the constructor sets description, usage, a permission node and a
 * denial message, then passes the command to CommandHandlerStack, and Bukkit's execute call is
 * forwarded to the subclass's OnCommand.
 */
package de.bravotia.Command;

import de.bravotia.Image.main;

import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;

public abstract class Command extends BukkitCommand {

	protected Command(String name, String descr, String usage) {
		super(name);
		this.setDescription(descr);
		this.setUsage(usage);
		// The node is the plugin name, a dot and the command name, so the image subclass gets
		// "<plugin>.img".
		this.setPermission(main.getInstance().getName() + "." + getName());
		this.setPermissionMessage("Sorry, but you dont got permission to use that command!");
		
		CommandHandlerStack.getInstance().addCommand(this);
	}
	abstract public boolean OnCommand(CommandSender sender, String label, String args[]);
	
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
    	return OnCommand(sender, label, args);
    }

}
