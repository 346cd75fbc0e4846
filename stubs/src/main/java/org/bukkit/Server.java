// Stand-in for a Bukkit server: loads the plug-in by its plugin.yml, keeps worlds and players,
// dispatches typed commands and fires the events that a real server fires for this plug-in.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.setServer(this);
		createWorld("world");
	}

	/** Creates the main class that plugin.yml names, a command for each name it declares, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public World createWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase());
		return player != null && player.isOnline() ? player : null;
	}

	public Collection<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (Player player : players.values()) {
			if (player.isOnline()) {
				online.add(player);
			}
		}
		return online;
	}

	/** The player logs in: refused when a login handler disallows it, else online at the spawn of "world". */
	public Player join(String name) {
		Player player = players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
		PlayerLoginEvent event = new PlayerLoginEvent(player);
		pluginManager.callEvent(event);
		if (event.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			player.kickPlayer(event.getKickMessage());
			return player;
		}
		player.setOnline(true);
		player.teleport(getWorld("world").getSpawnLocation());
		player.setHealth(20);
		player.setFoodLevel(20);
		player.setGameMode(GameMode.SURVIVAL);
		return player;
	}

	/** Runs a typed command line: the first word names the command, the others are its arguments. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
	}

	/** A dead player respawns at the event's respawn location, first set to the spawn of "world". */
	public void respawn(Player player) {
		PlayerRespawnEvent event = new PlayerRespawnEvent(player, getWorld("world").getSpawnLocation());
		pluginManager.callEvent(event);
		player.teleport(event.getRespawnLocation());
		player.setHealth(20);
	}
}
