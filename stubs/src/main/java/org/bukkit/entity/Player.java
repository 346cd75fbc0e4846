// Stand-in for the Bukkit API: a player, who keeps every message sent to it and prints it as
// "[NAME] TEXT".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private final UUID uuid;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private final List<PotionEffect> effects = new ArrayList<>();
	private boolean op;
	private boolean online;
	private boolean flying;
	private boolean allowFlight;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private String kickMessage;

	public Player(String name) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	/**
	 * Always the name here; Bukkit's display name can be changed with setDisplayName.
	 */
	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	/**
	 * In this stub only nodes given through addPermission count, and op status plays no part. In
	 * Bukkit an op also holds every node whose default is op, and unregistered nodes default to
	 * op.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void kickPlayer(String message) {
		online = false;
		kickMessage = message;
		System.out.println("[" + name + " kicked] " + message);
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location destination) {
		location = destination.clone();
	}

	public void teleport(Player destination) {
		teleport(destination.getLocation());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public double getHealth() {
		return health;
	}

	/** Health 0 on a living player is a death, which fires PlayerDeathEvent. */
	public void setHealth(double health) {
		// Any value is stored here, whereas Bukkit throws for health below zero or above the
		// maximum.
		boolean dies = this.health > 0 && health <= 0;
		this.health = health;
		if (dies) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(this));
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(effect -> effect.getType() == type);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}
}
