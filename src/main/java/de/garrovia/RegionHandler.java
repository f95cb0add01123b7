/*
 * Looks up WorldGuard regions by name in the player's current world. It tests whether a region
 * exists, replaces its owners with the player, and reads its owners. Every method finds the
 * WorldGuard plugin anew through the server's plugin manager.
 */
package de.garrovia;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RegionHandler {

	Block klickedblock;
	Player player;
	WorldGuardPlugin worldGuard;
	private WG_RegionSeller plugin;

	RegionHandler(Block b, Player p, WG_RegionSeller plugin) {

		klickedblock = b;
		player = p;
		this.plugin = plugin;
	}
	/**
	 * Returns true exactly when the world of the player, not of the clicked block, has a region
	 * with this name.
	 */
	boolean gibtsRegion(String name) {

		RegionManager manager = getWorldGuard().getRegionManager(
				player.getWorld());
		ProtectedRegion region = manager.getRegion(name);

		if (region == null) {
			return false;
		} else {
			return true;
		}
	}
	void verkaufeRegion(String name) {

		RegionManager manager = getWorldGuard().getRegionManager(
				player.getWorld());
		ProtectedRegion region = manager.getRegion(name);
		// A new domain holding only the buyer is set, so any previous owners are replaced, not
		// kept.
		DefaultDomain domain = new DefaultDomain();
		domain.addPlayer(player.getName());
		region.setOwners(domain);
	}

	private WorldGuardPlugin getWorldGuard() {

		// The plugin is found by its registered name "WorldGuard" and must be a WorldGuardPlugin
		// instance.
		Plugin wgplugin = plugin.getServer().getPluginManager().getPlugin("WorldGuard");

		// WorldGuard may not be loaded
		if (wgplugin == null || !(wgplugin instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) wgplugin;
	}
	/**
	 * Returns the owner domain's string form for the named region.
	 */
	String getOwner(String name){
		RegionManager manager = getWorldGuard().getRegionManager(
				player.getWorld());
		ProtectedRegion region = manager.getRegion(name);
		return region.getOwners().toString();
	}
}
