/*
 * Checks and charges a region's price, either as a Vault balance or as diamonds in the player's
 * inventory, chosen by Config.vault.loadEconomy. The economy comes from the four-argument
 * constructor or from uebergibecon. reichts must run before zieheGeldAb, because in diamond mode
 * the diamond count removed is the one reichts stored in Diamenge.
 */
package de.garrovia;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InvHandler {

	Block klickedblock;
	Player player;
	int Diamenge;
	private WG_RegionSeller plugin;
	public Economy econ = null;

	InvHandler(Block b, Player p, WG_RegionSeller plugin,  Economy econ) {

		klickedblock = b;
		player = p;
		this.plugin = plugin;
		Diamenge = 0;
		this.econ = econ;
	}
	
	InvHandler(Block b, Player p, WG_RegionSeller plugin) {

		klickedblock = b;
		player = p;
		this.plugin = plugin;
		Diamenge = 0;
	}
	void uebergibecon(Economy econ){
		this.econ=econ;
		
	}
	boolean reichts(String preis) {

		try {
			// In Vault mode the price is read as a double, so "12.5" compares against a balance of
			// 12.5 or more.
			if (plugin.getConfig().getBoolean("Config.vault.loadEconomy") && econ.getBalance(player.getName())>=Double.parseDouble(preis)) {
				return true;
			}
			if(!plugin.getConfig().getBoolean("Config.vault.loadEconomy")) {
				// Diamond prices must be whole numbers; "2.5" throws here and reichts returns
				// false.
				Diamenge = Integer.parseInt(preis);
				PlayerInventory inventar = player.getInventory();		 
				ItemStack itemstack = new ItemStack(Material.DIAMOND, Diamenge);

				// containsAtLeast counts across all stacks, so 3 plus 2 diamonds in separate slots
				// satisfy a price of 5.
				if (inventar.containsAtLeast(itemstack, Diamenge)) {
					return true;
				}	
			}
		} catch (NumberFormatException e) {
			// price is no number
		}
		return false;
	}
	void zieheGeldAb(String preis) {
		if(plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
			// The price is parsed again here, independently of reichts.
			econ.withdrawPlayer(player.getName(), Double.parseDouble(preis));	
		}
		if(!plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
			PlayerInventory inventar = player.getInventory();
			// The amount comes from Diamenge as set by reichts, not from preis.
			ItemStack itemstack = new ItemStack(Material.DIAMOND, Diamenge);

			inventar.removeItem(itemstack);
			// Resends the inventory to the client so the removed diamonds disappear from view.
			player.updateInventory();				
		}

	}	
}
