// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final String at;
	private Material type;

	public Block(String at) {
		this.at = at;
	}

	public void setType(Material type) { this.type = type; }
	/**
	 * Unlike Bukkit, stores nothing and prints the position, current type and data to stdout,
	 * which the tests read.
	 */
	public void setData(byte data) { System.out.println(at + " " + type + ":" + data); }
}
