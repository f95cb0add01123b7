// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	Material type;
	Sign state = new Sign();

	public Block(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Returns the same live Sign each time, whereas Bukkit returns a fresh snapshot that needs
	 * update().
	 */
	public Sign getState() { return state; }
}
