/*
 * Runs the sign-based sale of WorldGuard regions by handling two Bukkit events. When a player
 * right-clicks a sign post or wall sign, it reads the sign's keyword, region name and price from
 * its first three lines. If the region exists and the player can pay, the player becomes the
 * region's owner, is charged, and the sign is rewritten. When a sign is written with a sale
 * keyword, only operators may create it, and only for an existing region. The keyword (frei, free
 * or Disponible) picks the message language, and Config.vault.loadEconomy switches payment between
 * a Vault economy and diamonds.
 */
package de.garrovia;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.RegisteredServiceProvider;

public class EventListener implements Listener {    
	
	static Sign sign;
	private WG_RegionSeller plugin;
	

	/**
	 * The plugin is passed on to every handler, which use it for config values and server
	 * services.
	 */
	public EventListener(WG_RegionSeller plugin) {
		this.plugin = plugin;  
	 
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {

		Player player = event.getPlayer();
		Block block = event.getClickedBlock();
		Action action = event.getAction();

		if (action == Action.RIGHT_CLICK_BLOCK) {

			if (block!= null && (block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN)) {
				
				// Fresh handlers are built on every click and share the same block, player and
				// plugin, so nothing is carried from one event to the next.
				SignHandler Schildverarbeiter = new SignHandler(block, player, plugin);
				RegionHandler Regionverarbeiter = new RegionHandler(block, player, plugin);
				InvHandler Inventarverarbeiter = new InvHandler(block, player, plugin);			
				// The Economy provider is looked up on each click, and only in Vault mode; in
				// diamond mode the InvHandler gets no economy and pays from the inventory instead.
				if(plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
					RegisteredServiceProvider<Economy> rsp = plugin.getServer().getServicesManager().getRegistration(Economy.class);
					Inventarverarbeiter.uebergibecon(rsp.getProvider());
				}
				Sign sign = (Sign) block.getState();
				String Regionname = Schildverarbeiter.getRegionname(sign);
				String Regionpreis = Schildverarbeiter.getRegionpreis(sign);
				// The second sign line must name a region in the player's current world; other
				// signs are ignored without any message.
				if(Regionverarbeiter.gibtsRegion(Regionname)){
					if("frei".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign)) || 
							"free".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign)) || 
							"Disponible".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign)) ){

						// reichts must run before zieheGeldAb on the same InvHandler, because in
						// diamond mode it stores the parsed price in Diamenge, which is the amount
						// later removed.
						if(Inventarverarbeiter.reichts(Regionpreis)){

							// Ownership is set first, then payment is taken, then the sign is
							// rewritten.
							Regionverarbeiter.verkaufeRegion(Regionname);
							Inventarverarbeiter.zieheGeldAb(Regionpreis);
							// remember the language before the sign's first line is cleared
							String Verkaufsschild = Schildverarbeiter.getSellsign(sign);
							// AendereSchild blanks the first line, so the sign no longer matches a
							// sale keyword and a second click does nothing.
							Schildverarbeiter.AendereSchild(sign, Verkaufsschild);
							if("frei".equalsIgnoreCase(Verkaufsschild)){
								player.sendMessage("Du hast das Grundstück erfolgreich gekauft!");
							}
							if("free".equalsIgnoreCase(Verkaufsschild)){
								player.sendMessage("You have successfully purchased the land!");
							}
							if("Disponible".equalsIgnoreCase(Verkaufsschild)){
								player.sendMessage("Has comprado exitosamente esta zona.");
							}
						
						}else{
							// This branch is reached both when the player is short of funds and
							// when the price line is not a number, since reichts returns false on
							// a NumberFormatException. For example, the price "abc" produces the
							// not-enough message.
							if("frei".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign))){
								if(!plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
									player.sendMessage("Du hast nicht genug Diamanten!");}
									if(plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
										player.sendMessage("Du hast nicht genug Geld!");}
								 }
							if("free".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign))){
								if(!plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
									player.sendMessage("You don't have enough diamonds!");}
									if(plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
										player.sendMessage("You don't have enough money! ");}
							}
							if("Disponible".equalsIgnoreCase(Schildverarbeiter.getSellsign(sign))){
								if(!plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
									player.sendMessage("No tienes suficientes diamantes!"); }
									if(plugin.getConfig().getBoolean("Config.vault.loadEconomy")){
										player.sendMessage("No tienes suficiente dinero!");}
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Controls who may create sale signs; signs whose first line is not a sale keyword are left
	 * alone.
	 */
	@EventHandler
	public void onSignChange(SignChangeEvent event) {

		Player player = event.getPlayer();
		Block block = event.getBlock();
		RegionHandler Regionverarbeiter = new RegionHandler(block, player, plugin);

		// The comparison ignores case, so "FREE" or "Frei" also count as sale signs.
		if(event.getLine(0).equalsIgnoreCase("frei") || event.getLine(0).equalsIgnoreCase("free") ||event.getLine(0).equalsIgnoreCase("Disponible")){
			if(Regionverarbeiter.gibtsRegion(event.getLine(1))){

				// Operators' signs go through unchanged; for anyone else, cancelling the event
				// keeps the sign text from being written.
				if(!player.isOp()){
					event.setCancelled(true);

					if(event.getLine(0).equalsIgnoreCase("frei")){
						player.sendMessage("Du musst OP sein, wenn du ein Verkaufsschild erstellen willst!");
					}
					if(event.getLine(0).equalsIgnoreCase("free")){
						player.sendMessage("Only Operators are able to build those signs.");
					}
					if(event.getLine(0).equalsIgnoreCase("Disponible")){
						player.sendMessage("Solo los administradores pueden poner estos carteles.");
					}
				}
			}
			else{
				if(event.getLine(0).equalsIgnoreCase("frei")){
					player.sendMessage("Ungültiger Regionname!");
				}
				if(event.getLine(0).equalsIgnoreCase("free")){
					player.sendMessage("No region found with that name!");
				}
				if(event.getLine(0).equalsIgnoreCase("Disponible")){
					player.sendMessage("No se encontro una region con ese nombre!");
				}
				// An unknown region cancels the sign even for operators.
				event.setCancelled(true);
			}

		}
	}
}
