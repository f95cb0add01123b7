// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	Map<String, Object> root;

	public FileConfiguration(Map<String, Object> root) { this.root = root; }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * Casts, so a non-string value throws; Bukkit returns its toString() instead.
	 */
	public String getString(String path) { return (String) get(path); }
}
