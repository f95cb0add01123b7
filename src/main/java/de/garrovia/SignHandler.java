/*
 * Reads a sale sign's keyword, region name and price from its first three lines and rewrites the
 * sign after a purchase. Each getter also stores the given sign in the sign field.
 */
package de.garrovia;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public class SignHandler {
	Sign sign;
	Block klickedblock;
	Player player;

	private WG_RegionSeller plugin;

	SignHandler(Block b, Player p, WG_RegionSeller plugin) {

		klickedblock = b;
		player = p;
		this.plugin = plugin;
	}


	String getSellsign(Sign s) {
		sign = s;
		return sign.getLine(0);
	}
	String getRegionname(Sign s) {
		sign = s;
		return sign.getLine(1);
	}
	String getRegionpreis(Sign s) {
		sign = s;
		return sign.getLine(2);
	}
	/**
	 * lang chooses the config key for the new second line. The first line is blanked, the third
	 * gets the buyer's name, and the fourth is left unchanged. An unknown lang changes no lines
	 * but still updates the sign. update(true) forces the state into the world.
	 */
	void AendereSchild(Sign s, String lang){
		sign=s;
		if(lang.equalsIgnoreCase("frei")){

			sign.setLine(0, "");
			sign.setLine(1, plugin.getConfig().getString("Config.sign.deutsch.zeile2"));
			sign.setLine(2, player.getName());

		}
		if(lang.equalsIgnoreCase("free")){

			sign.setLine(0, "");
			sign.setLine(1, plugin.getConfig().getString("Config.sign.english.line2"));
			sign.setLine(2, player.getName());
			sign.update(true);
		}
		if(lang.equalsIgnoreCase("Disponible")){

			sign.setLine(0, "");
			sign.setLine(1, plugin.getConfig().getString("Config.sign.spanish.linea2"));
			sign.setLine(2, player.getName());

		}
		sign.update(true);

	}
}
