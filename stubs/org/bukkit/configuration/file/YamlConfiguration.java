// Stand-in for Bukkit's YamlConfiguration: top-level keys, read and written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Unlike Bukkit, which logs a missing or unreadable file and returns an empty configuration,
	 * this stub throws.
	 */
	public static YamlConfiguration loadConfiguration(File file) throws IOException {
		YamlConfiguration cfg = new YamlConfiguration();
		Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		if (read != null) {
			cfg.values.putAll(read);
		}
		return cfg;
	}

	public Object get(String path) {
		return values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes("UTF-8"));
	}
}
