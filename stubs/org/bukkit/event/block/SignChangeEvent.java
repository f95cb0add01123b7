// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent {

	Player player;
	Block block;
	String[] lines;
	boolean cancelled;

	public SignChangeEvent(Player player, Block block, String[] lines) { this.player = player; this.block = block; this.lines = lines; }
	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
	/**
	 * Offers no setLine, unlike Bukkit, so listeners cannot rewrite lines here.
	 */
	public String getLine(int index) { return lines[index]; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
