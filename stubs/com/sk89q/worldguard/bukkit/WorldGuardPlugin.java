// Stand-in for the WorldGuard plugin.
package com.sk89q.worldguard.bukkit;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {

	RegionManager regionManager = new RegionManager();

	/**
	 * Ignores the world and hands out one shared manager, unlike WorldGuard, which keeps one
	 * manager per world.
	 */
	public RegionManager getRegionManager(World world) { return regionManager; }
}
