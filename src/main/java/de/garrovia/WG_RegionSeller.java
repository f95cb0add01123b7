/*
 * On enable, copies the default config when none exists yet, then registers an EventListener built
 * around this plugin.
 */
package de.garrovia;

import org.bukkit.plugin.java.JavaPlugin;

public class WG_RegionSeller extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new EventListener(this), this);
	}
}
