/*
 * Drives the plug-in through the stub Bukkit.main once in @BeforeClass, feeding stdin from a
 * writer thread over a pipe and capturing stdout into the shared console string. A listener
 * registered beforehand collects every PlayerChangeNameEvent into the static events list. The
 * tests only read these results and the saved YAML file, so their order does not matter.
 */
package de.braleza.playerchangename;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import de.braleza.playerchangename.event.PlayerChangeNameEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs the stand-in console once: enable, logins, stop.
public class ConsoleTest {

	private static final String UUID = "123e4567-e89b-12d3-a456-426614174000";
	private static final File FILE = new File("plugins/PlayerChangeName/playeruuid.yml");
	private static final List<PlayerChangeNameEvent> events = new ArrayList<>();
	private static String console;

	public static class NameListener implements Listener {
		@EventHandler
		public void onChange(PlayerChangeNameEvent event) {
			events.add(event);
		}
	}

	@BeforeClass
	public static void runConsole() throws Exception {
		// Deleting the file first lets the folder delete succeed, since File.delete leaves a
		// non-empty folder in place; the first login then finds nothing stored.
		FILE.delete();
		FILE.getParentFile().delete();
		// The null plugin is accepted only because the stub ignores that argument.
		Bukkit.getPluginManager().registerEvents(new NameListener(), null);
		PipedOutputStream input = new PipedOutputStream();
		// System.in must be replaced before Bukkit.main wraps it in its reader.
		System.setIn(new PipedInputStream(input));
		new Thread(() -> {
			try {
				// All logins share one UUID: ALICE differs from Alice only in case, the second Bob
				// repeats the first, and hello draws the command help.
				for (String line : new String[] {"login Alice " + UUID, "login ALICE " + UUID, "login Bob " + UUID, "login Bob " + UUID, "hello", "stop"}) {
					input.write((line + "\n").getBytes());
					input.flush();
					Thread.sleep(300);
				}
			} catch (Exception e) {
			}
		}).start();
		PrintStream out = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true));
		// Blocks until stop, after the stub has joined its scheduled tasks and called onDisable.
		Bukkit.main(new String[0]);
		System.setOut(out);
		console = output.toString();
		System.out.print(console);
	}

	@Test
	public void enableReadsPrefixAndAuthorsFromPluginYml() {
		assertTrue(console.startsWith("[PlayerChangeName] load successful\n"));
		assertTrue(console.contains("[PlayerChangeName] Author [braleza]\n"));
	}

	@Test
	public void firstLoginCreatesTheFileAndStoresTheName() {
		assertTrue(console.contains("Alice\n" + UUID + "\n[PlayerChangeName] generate File\nnull\n"));
		assertTrue(console.contains("ALICE\n" + UUID + "\nAlice:\nnochange\n"));
	}

	@Test
	public void renameCallsTheEventOnceAsynchronouslyAndRecordsIt() {
		assertEquals(1, events.size());
		PlayerChangeNameEvent event = events.get(0);
		assertTrue(event.isAsynchronous());
		assertEquals("Alice", event.getOldname());
		assertEquals("Bob", event.getNewname());
		assertArrayEquals(new String[] {"Alice"}, event.getAllnames());
		assertTrue(console.contains("Bob\n" + UUID + "\nBob:Alice:\nnochange\n"));
		assertFalse(event.changename());
	}

	@Test
	public void disableUnloadsAndSaves() throws Exception {
		assertTrue(console.endsWith("commands: login NAME UUID, stop\n[PlayerChangeName] unload\n"));
		assertEquals("player: {" + UUID + ": 'Bob:Alice:'}\n", new String(Files.readAllBytes(FILE.toPath())));
	}
}
