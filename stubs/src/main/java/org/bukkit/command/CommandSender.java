// Stand-in for Bukkit's CommandSender: prints what is sent to it.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message) { System.out.println(message); }
	boolean isOp();
}
