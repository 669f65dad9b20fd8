// Stand-in for Bukkit's FileConfiguration: values by path, a '.' in a path naming a nested section.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1 && section != null; i++) {
			Object child = section.get(keys[i]);
			if (create && !(child instanceof Map)) {
				section.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			section = child instanceof Map ? (Map<String, Object>) child : null;
		}
		return section;
	}

	public String getString(String path) {
		Map<String, Object> section = section(path, false);
		Object value = section == null ? null : section.get(path.substring(path.lastIndexOf('.') + 1));
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		// Stores a null value, where Bukkit removes the key.
		section(path, true).put(path.substring(path.lastIndexOf('.') + 1), value);
	}

	public void save(File file) throws IOException {
		// Bukkit first creates missing parent folders; this FileWriter throws instead.
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(root, writer);
		}
	}
}
