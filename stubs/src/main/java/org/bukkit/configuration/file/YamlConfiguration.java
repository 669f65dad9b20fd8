// Stand-in for Bukkit's YamlConfiguration: a FileConfiguration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			// Non-map YAML throws a ClassCastException here; Bukkit logs it instead.
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) {
				configuration.root = loaded;
			}
		} catch (IOException e) {
		}
		return configuration;
	}
}
