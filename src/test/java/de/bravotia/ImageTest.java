/*
 * Runs the plugin end to end on the stub server: each test copies pic.png into the plugin's data
 * folder, feeds command lines through stdin, captures stdout and compares the printed block
 * placements and messages. The arguments to Server.main are the player's granted permissions, and
 * "op" makes the player an operator.
 */
package de.bravotia;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class ImageTest {
	static final String PNG = "src/test/resources/pic.png";

	/**
	 * Expected block lines for the picture, as positions next to the player at 0 64 0, followed by
	 * material and dye data.
	 */
	static String picture(String material) {
		return "loading...\n0 64 0 " + material + ":14\n-1 64 0 " + material + ":15\n0 64 1 " + material + ":0\n";
	}

	static String run(String input, String... args) throws Exception {
		new File("plugins/Image").mkdirs();
		// plugins/Image matches the stub's data folder, plugins plus the plugin name.
		Files.write(Paths.get("plugins/Image/pic.png"), Files.readAllBytes(Paths.get(PNG)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Stdin and stdout are swapped for the whole JVM and never restored; Server.main reads
		// until this input runs out.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(args);
		return out.toString();
	}

	@Test
	public void drawsLocalPicture() throws Exception {
		// An unrecognised type such as stone draws as STAINED_CLAY.
		assertEquals(picture("WOOL") + picture("STAINED_CLAY"), run("/img local pic.png wool\n/img local pic.png stone\n", "op"));
	}

	@Test(timeout = 20000)
	public void drawsPictureFromUrl() throws Exception {
		// The socket is bound but never accepts, so the http request gets no answer; img not
		// found! is still expected, and the timeout fails the test if the command hangs.
		ServerSocket silent = new ServerSocket(0);
		assertEquals(picture("STAINED_GLASS") + "img not found!\n", run("/img net file:" + PNG + " glass\n/img net http://localhost:" + silent.getLocalPort() + "\n", "op"));
	}

	@Test
	public void onlyPermittedPlayersDraw() throws Exception {
		// A line without a leading slash comes from the console sender and is refused as client
		// only.
		assertEquals("Client only command!\nSorry, but you dont got permission to use that command!\n", run("img local pic.png\n/img local pic.png\n"));
		assertEquals(picture("WOOL"), run("/img local pic.png wool\n", "Image.img"));
	}

	@Test
	public void answersWrongInput() throws Exception {
		String usage = "/img <net/local> \"path\" <wool/clay/glass>\n", missing = "img not found!\n";
		// A missing path, a missing file, a path climbing out of plugins/Image, a malformed URL
		// and a missing file URL each give one line.
		assertEquals(usage + missing + missing + missing + missing, run("/img local\n/img local none.png\n/img local ../../" + PNG + "\n/img net nourl\n/img net file:none.png\n", "op"));
	}
}
