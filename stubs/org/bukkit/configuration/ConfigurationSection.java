// Stand-in for the server API's settings section.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	public Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map){ this.map = map; }
	/**
	 * Ignores deep, so nested keys never appear, unlike Bukkit when true.
	 */
	public Set<String> getKeys(boolean deep){ return map.keySet(); }
	public long getLong(String path){ return ((Number) map.get(path)).longValue(); }
	public int getInt(String path){ return ((Number) map.get(path)).intValue(); }
	public boolean getBoolean(String path){ return (Boolean) map.get(path); }
	public List<String> getStringList(String path){ return (List<String>) map.get(path); }
	public ConfigurationSection getConfigurationSection(String path){ return new ConfigurationSection((Map<String, Object>) map.get(path)); }
}
