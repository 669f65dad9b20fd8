// Stand-in for Bukkit's PluginDescriptionFile: the fields of a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> fields;

	public PluginDescriptionFile(InputStream stream) {
		fields = new Yaml().load(stream);
	}

	public String getName() {
		return (String) fields.get("name");
	}

	public String getMain() {
		return (String) fields.get("main");
	}

	public String getPrefix() {
		return (String) fields.get("prefix");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		// Null if absent; Bukkit also reads 'author' and never returns null.
		return (List<String>) fields.get("authors");
	}
}
