// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {

	Map<String, ProtectedRegion> regions = new HashMap<>();

	/**
	 * Takes the id as a separate argument, unlike WorldGuard, where the region carries its own id.
	 */
	public void addRegion(String id, ProtectedRegion region) { regions.put(id.toLowerCase(), region); }
	public ProtectedRegion getRegion(String id) { return regions.get(id.toLowerCase()); }
}
