/*
 * Places a colour grid as blocks through a repeating synchronous task that starts after 2 ticks
 * and places one outer list per tick, then cancels itself once every list is done.
 */
package de.bravotia.Image.Renderer;

import de.bravotia.Image.Color.ColorBuffer;
import de.bravotia.Image.main;

import java.util.ArrayList;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.scheduler.BukkitRunnable;

public class Renderer {
	private int taskId = 0;
	public Renderer(ArrayList<ArrayList<ColorBuffer>> colors, Location loc, Material material) {
		taskId = main.getInstance().getServer().getScheduler().scheduleSyncRepeatingTask(main.getInstance(), new BukkitRunnable() {
			private int y = 0;
			public void run() {
				if(y < colors.size()) {
					ArrayList<ColorBuffer> arr = colors.get(y);
					for(int x = 0; x < arr.size(); x++) {
						ColorBuffer color = arr.get(x);
						// The outer index y steps along +Z from the start location and the inner
						// index x along -X, all at the start's Y level.
						setBlock(new Location(loc.getWorld(),loc.getX() - x,loc.getY(),loc.getZ() + y),color);
					}
					y++;
				}
				else
					// task id is only known once scheduling has returned, so read it here
					main.getInstance().getServer().getScheduler().cancelTask(Renderer.this.taskId);
			}
	
			public void setBlock(Location loc, ColorBuffer buff) {
				DyeColor color = buff.getDyeColor();
				// A null dye colour leaves that block unchanged.
				if(color != null) {
					loc.getBlock().setType(material);
					loc.getBlock().setData(color.getData());
				}
			}
		}, 2L, 1L);
	}
}
