package de.braleza.playerchangename;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the stand-in console once: the plug-in is enabled, players log in, and the console stops.
 */
public class ConsoleTest {

	private static final String UUID = "123e4567-e89b-12d3-a456-426614174000";
	private static final File FILE = new File("plugins/PlayerChangeName/playeruuid.yml");
	private static String console;

	@BeforeClass
	public static void runConsole() throws Exception {
		FILE.delete();
		FILE.getParentFile().delete();
		PipedOutputStream input = new PipedOutputStream();
		System.setIn(new PipedInputStream(input));
		new Thread(() -> {
			try {
				for (String line : new String[] {"login Alice " + UUID, "hello", "stop"}) {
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
	public void firstLoginCreatesTheFileInTheDataFolder() {
		assertTrue(console.contains("Alice\n" + UUID + "\n[PlayerChangeName] generate File\nnull\n"));
		assertTrue(FILE.isFile());
	}

	@Test
	public void disableUnloadsAndSaves() throws Exception {
		assertTrue(console.endsWith("commands: login NAME UUID, stop\n[PlayerChangeName] unload\n"));
		assertTrue(new String(Files.readAllBytes(FILE.toPath())).startsWith("{}"));
	}
}
