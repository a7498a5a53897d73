/*
 * Implements /img by loading an image from a URL or from a path under the plugin's data folder,
 * turning each pixel into a ColorBuffer grid and handing it to Renderer, which places blocks at
 * the player's location on later ticks. Only player senders that are op, or that hold the node in
 * PermissionsEx when that plugin is loaded, get past the first check. Every load failure leaves
 * img null and ends in "img not found!".
 */
package de.bravotia.Command.types;

import de.bravotia.Command.Command;
import de.bravotia.Image.Color.ColorBuffer;
import de.bravotia.Image.Renderer.Renderer;
import de.bravotia.Image.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class image extends Command {
	
	public image() {
		super("img","Load a image into Minecraft","/img <net/local> \"path\" <wool/clay/glass>");
	}

	@Override
    public boolean OnCommand(CommandSender sender, String CommandLabel, String[] args) {
    	// At least a mode and a path are required, and PermissionsEx is only queried after its
    	// plugin lookup returns non-null.
    	if(args.length >= 2 && sender instanceof Player && (sender.isOp() ||
    			main.getInstance().getServer().getPluginManager().getPlugin("PermissionsEx") != null && PermissionsEx.getPermissionManager().has((Player)sender, this.getPermission()))) {
			BufferedImage img = null;
    		if(args[0].equalsIgnoreCase("net")) {
    			URL url = null;
    			URLConnection urlConn = null;
				try {
					url = new URL(args[1]);
					urlConn = url.openConnection();
				} catch (MalformedURLException e) {
				} catch (IOException e) {
				}
    			
				// Malformed URLs and connection errors are swallowed above, leaving urlConn null
				// and therefore img null.
				if(urlConn != null) {
					try {
						urlConn.setConnectTimeout(5000);
						urlConn.setReadTimeout(5000);
						img = ImageIO.read(urlConn.getInputStream());
					} catch (IOException e) {
						img = null;
					}
				}
    		}
    		else if(args[0].equalsIgnoreCase("local")) {
    			try {
					File base = main.getInstance().getDataFolder();
					File file = new File(base,args[1]);
					// A path that resolves outside the data folder, such as "../x.png", is not
					// read, so img stays null.
					if(isInside(base, file))
						img = ImageIO.read(file);
				} catch (IOException e) {
				}
    		}
    		if(img != null) {
    			Material material = Material.STAINED_CLAY;
    			// A missing or unrecognised third argument keeps stained clay.
    			if(args.length >= 3) {
    				if(args[2].equalsIgnoreCase("wool"))
    					material = Material.WOOL;
    				else if(args[2].equalsIgnoreCase("clay"))
    					material = Material.STAINED_CLAY;
    				else if(args[2].equalsIgnoreCase("glass"))
    					material = Material.STAINED_GLASS;
    			}
    			RenderToBlocks(img,((Player)sender).getLocation(),material);
    			// Blocks are placed by the scheduled task on later ticks, so this message arrives
    			// before any block changes.
    			sender.sendMessage("loading...");
    		}
    		else
    			sender.sendMessage("img not found!");
    	}
    	else {
    		if(!(sender instanceof Player))
	    		sender.sendMessage("Client only command!");
	    	else if(!sender.isOp())
	    		sender.sendMessage(getPermissionMessage());
	    	else
	    		sender.sendMessage(getUsage());
    	}
    	// Every path returns true; failures are reported by message instead.
    	return true;
	}

	private static boolean isInside(File base, File file) throws IOException {
		// Canonical paths resolve ".." and links, and Path.startsWith compares whole name
		// components, not raw characters.
		return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
	}

	private void RenderToBlocks(BufferedImage img, Location loc, Material material) {
		// One inner list per image column x, holding that column's rows in order; a 3x2 image
		// gives three lists of two ColorBuffers.
		ArrayList<ArrayList<ColorBuffer>> array = new ArrayList<>();
		for(int x=0;x<img.getWidth();x++) {
			array.add(new ArrayList<>());
			for(int y=0;y<img.getHeight();y++) {
				array.get(array.size()-1).add(new ColorBuffer(img.getRGB(x, y)));
			}
		}
		new Renderer(array,loc,material);
	}
}
