// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {

	String name;
	boolean op;
	World world;
	PlayerInventory inventory = new PlayerInventory();
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, World world) { this.name = name; this.op = op; this.world = world; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public World getWorld() { return world; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Stores messages in a list for tests instead of sending them to the client.
	 */
	public void sendMessage(String message) { messages.add(message); }
	public void updateInventory() {}
}
