// Stand-in for the game server: loaded worlds, a tick clock and a start that runs the plug-in.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Map<String, World> worlds = new LinkedHashMap<>();
	static List<Task> tasks = new ArrayList<>();
	record Task(Runnable run, long delay, long period) {}

	public static Bukkit getScheduler(){ return new Bukkit(); }
	public static Bukkit getServer(){ return new Bukkit(); }
	public static World getWorld(String name){ return worlds.get(name); }
	public static void broadcastMessage(String message){ System.out.println(message); }
	public static void savePlayers(){ System.out.println("Saved players"); }
	public Collection<World> getWorlds(){ return worlds.values(); }
	public void scheduleSyncRepeatingTask(Object plugin, Runnable run, long delay, long period){ tasks.add(new Task(run, delay, period)); }
	/**
	 * Clears every task and ignores the plug-in, unlike the server, which cancels only that
	 * plug-in's tasks.
	 */
	public void cancelTasks(Object plugin){ tasks.clear(); }

	// Arguments: the number of ticks to run, then the names of the loaded worlds.
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.file = Path.of("plugins", yml.get("name"), "config.yml");
		for (int i = 1; i < args.length; i++) worlds.put(args[i], new World(args[i]));
		plugin.onEnable();
		for (long tick = 0; tick < Long.parseLong(args[0]); tick++)
			for (Task t : tasks) if (tick >= t.delay && (tick - t.delay) % t.period == 0) t.run.run();
		plugin.onDisable();
	}
}
