// Stand-in for a Bukkit server's console: starts the server stand-in with the plug-in loaded from
// plugin.yml and runs the lines read from standard input (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Reads lines until end of input: "/cmd" runs as the console, "join NAME" adds a player, "NAME
 * /cmd" runs as that online player, and "op", "perm", "move", "respawn" or "info" act on the
 * player named second; a runtime error is printed and reading goes on.
 */
public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin();
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].isEmpty()) {
					continue;
				} else if (words[0].startsWith("/")) {
					server.dispatch(console, line);
				} else if (words[0].equals("join")) {
					server.join(words[1]);
				} else if (words.length > 1 && words[1].startsWith("/")) {
					server.dispatch(online(server, words[0]), line.trim().substring(words[0].length()));
				} else {
					run(server, online(server, words[1]), words);
				}
			} catch (RuntimeException e) {
				System.out.println("Error on line '" + line + "': " + e);
			}
		}
	}

	private static Player online(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static void run(Server server, Player player, String[] words) {
		switch (words[0]) {
		case "op":
			player.setOp(true);
			break;
		case "perm":
			player.addPermission(words[2]);
			break;
		case "move":
			player.teleport(new Location(server.createWorld(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Double.parseDouble(words[5])));
			break;
		case "respawn":
			server.respawn(player);
			break;
		case "info":
			Location at = player.getLocation();
			World world = at.getWorld();
			String worldName = world == null ? "none" : world.getName();
			System.out.println(player.getName() + " world=" + worldName + " x=" + at.getX() + " y=" + at.getY() + " z="
					+ at.getZ() + " yaw=" + at.getYaw() + " pitch=" + at.getPitch() + " gamemode=" + player.getGameMode()
					+ " health=" + player.getHealth() + " food=" + player.getFoodLevel() + " flying=" + player.isFlying());
			if (world != null) {
				System.out.println(worldName + " time=" + world.getTime() + " difficulty=" + world.getDifficulty() + " storm="
						+ world.hasStorm() + " thundering=" + world.isThundering());
			}
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}
}
