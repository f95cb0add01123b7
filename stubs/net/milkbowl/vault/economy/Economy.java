// Stand-in for Vault's Economy, balances held in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {

	Map<String, Double> balances = new HashMap<>();

	public double getBalance(String name) { return balances.getOrDefault(name, 0.0); }
	public void depositPlayer(String name, double amount) { balances.put(name, getBalance(name) + amount); }
	/**
	 * Returns nothing, where Vault's Economy returns an EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount) { depositPlayer(name, -amount); }
}
