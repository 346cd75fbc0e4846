// Stand-in for the Bukkit API: a world with its time, difficulty and weather.
package org.bukkit;

public class World {
	private final String name;
	private long time;
	private Difficulty difficulty = Difficulty.NORMAL;
	private boolean storm;
	private boolean thundering;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed at 0, 64, 0 here; Bukkit returns the world's settable spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}
}
