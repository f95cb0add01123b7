// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public class Sign {

	String[] lines = { "", "", "", "" };

	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	/**
	 * Does nothing, since lines are already live here; Bukkit writes the snapshot back.
	 */
	public boolean update(boolean force) { return true; }
}
