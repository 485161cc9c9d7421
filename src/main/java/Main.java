/*
 * Periodically saves players and worlds on a timer read from the plugin config when the plugin is
 * enabled. One repeating task saves players plus every filtered world that has no interval of its
 * own, and each world listed under world_intervals gets its own repeating task. The same whitelist
 * or blacklist filter applies to both kinds of task. All tasks start with zero delay and are
 * cancelled together on disable.
 */
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onDisable(){
		System.out.println("ayunAutoSaver has been disabled");
		
		// All tasks from onEnable are registered to this plugin, so this stops the main task and
		// every per-world task.
		Bukkit.getScheduler().cancelTasks(this);
	}
	
	@Override
	public void onEnable(){
		System.out.println("ayunAutoSaver has been enabled");
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		FileConfiguration config = this.getConfig();
		
		// The scheduler reads this value as a period in server ticks.
		long interval = config.getInt("interval");
		Map<String, Long> worldIntervals = new HashMap<String, Long>();
		ConfigurationSection worldIntervalsSection = config.getConfigurationSection("world_intervals");
		Set<String> worldsInt = worldIntervalsSection.getKeys(false);
		for (String world : worldsInt) {
			worldIntervals.put(world, worldIntervalsSection.getLong(world));
		}
		
		final boolean worldWhitelist = config.getBoolean("world_whitelist");
		
		final Set<String> worlds = new HashSet<String>();
		worlds.addAll(config.getStringList("worlds"));
		
		final boolean mainMessages = config.getBoolean("main_messages");
		final boolean worldMessages = config.getBoolean("world_messages");
		
		// Worlds with their own interval are saved by their own task below
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
			if (mainMessages) Bukkit.broadcastMessage("§9ayunAutoSaver §3is saving...");
			Bukkit.savePlayers();
			for (World w : Bukkit.getServer().getWorlds()) {
				String wn = w.getName();
				// With world_whitelist true, only listed worlds are saved; with it false, the list
				// becomes a blacklist.
				if ((worldWhitelist ? !worlds.contains(wn) : worlds.contains(wn)) || worldsInt.contains(wn)) continue;
				w.save();
			}
			if (mainMessages) Bukkit.broadcastMessage("§9ayunAutoSaver §3has saved!");
		}, 0L, interval);
		
		for (String worldInt : worldsInt) {
			// Per-world tasks skip the same worlds the main loop filters out.
			if (worldWhitelist ? !worlds.contains(worldInt) : worlds.contains(worldInt)) continue;
			Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
				if (worldMessages) Bukkit.broadcastMessage("§9ayunAutoSaver §3is saving " + worldInt + "...");
				// The world is looked up by name on each run, so an unloaded world is skipped.
				World world = Bukkit.getWorld(worldInt);
				if (world != null) world.save();
				if (worldMessages) Bukkit.broadcastMessage("§9ayunAutoSaver §3has saved " + worldInt + "!");
			}, 0L, worldIntervals.get(worldInt));
		}
	}
}
