// Stand-in for the server API's plug-in base.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.HashMap;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path file;
	FileConfiguration config;

	public void onEnable(){}
	public void onDisable(){}

	public FileConfiguration getConfig(){
		try {
			// Unlike Bukkit, no defaults from the bundled config.yml are attached here.
			if (config == null) config = new FileConfiguration(Files.exists(file) ? new Yaml().load(Files.readString(file)) : new HashMap<>());
			return config;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig(){
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(getConfig().map));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
