// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.domains.DefaultDomain;

/**
 * Has no id or bounds, unlike WorldGuard's abstract ProtectedRegion.
 */
public class ProtectedRegion {

	DefaultDomain owners = new DefaultDomain();

	public DefaultDomain getOwners() { return owners; }
	public void setOwners(DefaultDomain owners) { this.owners = owners; }
}
