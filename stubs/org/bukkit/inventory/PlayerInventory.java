// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {

	Map<Material, Integer> amounts = new HashMap<>();

	public int getAmount(Material type) { return amounts.getOrDefault(type, 0); }
	public void addItem(ItemStack item) { amounts.merge(item.getType(), item.getAmount(), Integer::sum); }
	public boolean containsAtLeast(ItemStack item, int amount) { return getAmount(item.getType()) >= amount; }
	/**
	 * Returns nothing and clamps at zero, where Bukkit returns the items it could not remove.
	 */
	public void removeItem(ItemStack item) { amounts.put(item.getType(), Math.max(0, getAmount(item.getType()) - item.getAmount())); }
}
