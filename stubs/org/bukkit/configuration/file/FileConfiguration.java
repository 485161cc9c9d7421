// Stand-in for the server API's settings file.
package org.bukkit.configuration.file;

import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	public FileConfiguration(Map<String, Object> map){ super(map); }
	public FileConfiguration options(){ return this; }
	public void copyDefaults(boolean copy){
		// Merges only missing top-level keys, unlike Bukkit's nested defaults.
		if (copy) new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(map::putIfAbsent);
	}
}
