/*
 * Shared harness for the plug-in tests: before each test it deletes the plugins folder and starts
 * a fresh server. Helpers then join ops, type commands, move players, read messages without colour
 * codes and write files. Call restart() after writing files so a new plug-in instance reads them.
 */
package me.zennovia.EssentialsCmd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/** Starts the server stand-in with the plug-in loaded from plugin.yml, in an empty plugins folder. */
abstract class PluginTestBase {
	static final File FOLDER = new File("plugins/EssentialsCmd");

	Server server;

	@BeforeEach
	void startWithNoFiles() throws Exception {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes children before their folders, because Files.delete
				// refuses a non-empty directory.
				for (Path path : paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
					Files.delete(path);
				}
			}
		}
		restart();
	}

	void restart() throws Exception {
		// The Server constructor registers itself with Bukkit, so static Bukkit calls reach the
		// newest server.
		server = new Server();
		server.loadPlugin();
	}

	Player op(String name) {
		Player player = server.join(name);
		player.setOp(true);
		return player;
	}

	void type(CommandSender sender, String line) {
		server.dispatch(sender, line);
	}

	void move(Player player, String world, double x, double y, double z) {
		player.teleport(new Location(server.createWorld(world), x, y, z));
	}

	/** The message without its colour codes. */
	static String plain(String message) {
		// Removes § with the one character after it, so "§6[EssentialsCmd]" becomes
		// "[EssentialsCmd]".
		return message.replaceAll("\u00a7.", "");
	}

	static List<String> plain(List<String> messages) {
		return messages.stream().map(PluginTestBase::plain).collect(Collectors.toList());
	}

	static String last(Player player) {
		List<String> messages = plain(player.getMessages());
		// Throws IndexOutOfBoundsException if the player has no messages yet.
		return messages.get(messages.size() - 1);
	}

	static String at(Player player) {
		Location location = player.getLocation();
		// Coordinates print as doubles, so 5, 70, 5 in world reads "world 5.0 70.0 5.0".
		return location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ();
	}

	static void write(String path, String text) throws IOException {
		Files.writeString(new File(FOLDER, path).toPath(), text);
	}
}
