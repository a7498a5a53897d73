/*
 * Maps an ARGB pixel to the dye colour whose wool colour is nearest by squared RGB distance, using
 * a fixed table indexed by DyeColor ordinal; pixels with alpha below 128 give null.
 */
package de.bravotia.Image.Color;

import org.bukkit.DyeColor;

public class ColorBuffer {
	// wool colours in DyeColor order
	private static final int[] WOOL = {0xE9ECEC, 0xF07613, 0xBD44B3, 0x3AAFD9, 0xF8C627, 0x70B919, 0xED8DAC, 0x3E4447,
			0x8E8E86, 0x158991, 0x792AAC, 0x35399D, 0x724728, 0x546D1B, 0xA12722, 0x141519};
	private final int argb;

	public ColorBuffer(int argb) {
		this.argb = argb;
	}

	public DyeColor getDyeColor() {
		// Alpha is the top byte: 0x7FFFFFFF has alpha 127 and gives null, while 0x80FFFFFF goes on
		// to matching.
		if(argb >>> 24 < 128)
			return null;
		DyeColor nearest = null;
		int least = Integer.MAX_VALUE;
		for(DyeColor color : DyeColor.values()) {
			int distance = 0;
			for(int shift = 0; shift < 24; shift += 8) {
				// Shift 0 compares blue, 8 green and 16 red; alpha is left out.
				int difference = (argb >> shift & 255) - (WOOL[color.ordinal()] >> shift & 255);
				distance += difference * difference;
			}
			// A strict less-than keeps the earlier colour when two are equally near.
			if(distance < least) {
				least = distance;
				nearest = color;
			}
		}
		return nearest;
	}
}
