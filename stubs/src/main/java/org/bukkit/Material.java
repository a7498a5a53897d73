// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	WOOL, STAINED_CLAY, STAINED_GLASS
}
