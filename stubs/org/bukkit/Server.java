// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {

	PluginManager pluginManager;
	ServicesManager servicesManager = new ServicesManager();

	public Server(File pluginFolder) { pluginManager = new PluginManager(this, pluginFolder); }
	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }
}
