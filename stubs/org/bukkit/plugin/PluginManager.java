// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	Server server;
	File pluginFolder;
	Map<String, Plugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public PluginManager(Server server, File pluginFolder) { this.server = server; this.pluginFolder = pluginFolder; }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public void loadPlugin() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		enablePlugin(plugin, (String) description.get("name"));
	}

	public void enablePlugin(JavaPlugin plugin, String name) {
		plugin.init(server, new File(pluginFolder, name));
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Finds handlers by reflection on every call and ignores priority and
				// ignoreCancelled, which Bukkit honours.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
