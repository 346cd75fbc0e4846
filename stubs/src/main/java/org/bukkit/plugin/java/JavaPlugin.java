// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command that plugin.yml declares under that name, else null. */
	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
}
