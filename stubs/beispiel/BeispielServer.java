// Example: plays the server's part for a purchase; the tests use it too.
package beispiel;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.milkbowl.vault.economy.Economy;

public class BeispielServer {

	final World world = new World();
	public final ProtectedRegion region = new ProtectedRegion();
	public final Economy economy = new Economy();
	public final Player admin = new Player("Admin", true, world);
	public final PluginManager plugins;

	public BeispielServer(File pluginFolder) throws Exception {
		Server server = new Server(pluginFolder);
		plugins = server.getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		worldGuard.getRegionManager(world).addRegion("Grundstueck1", region);
		plugins.enablePlugin(worldGuard, "WorldGuard");
		server.getServicesManager().register(Economy.class, economy);
		plugins.loadPlugin();
	}

	public Player player(String name, int diamonds, double money) {
		Player player = new Player(name, false, world);
		player.getInventory().addItem(new ItemStack(Material.DIAMOND, diamonds));
		economy.depositPlayer(name, money);
		return player;
	}

	public Block place(Player player, String... lines) throws Exception {
		Block block = new Block(Material.SIGN_POST);
		SignChangeEvent event = new SignChangeEvent(player, block, lines);
		plugins.callEvent(event);
		// The typed lines reach the sign only if no listener cancelled the event, so a refused
		// sign keeps four empty lines.
		for (int i = 0; i < lines.length && !event.isCancelled(); i++) {
			block.getState().setLine(i, lines[i]);
		}
		return block;
	}

	public Sign buy(Player player, String... lines) throws Exception {
		Block block = place(admin, lines);
		plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		return block.getState();
	}

	public static void main(String[] args) throws Exception {
		BeispielServer server = new BeispielServer(new File("plugins"));
		Player alex = server.player("Alex", 10, 100);
		Sign sign = server.buy(alex, "frei", "Grundstueck1", "5");
		System.out.println("Nachrichten: " + alex.messages);
		System.out.println("Schild: " + String.join(" | ", sign.getLine(0), sign.getLine(1), sign.getLine(2)));
		System.out.println("Besitzer: " + server.region.getOwners());
		System.out.println("Diamanten: " + alex.getInventory().getAmount(Material.DIAMOND) + ", Geld: " + server.economy.getBalance("Alex"));
	}
}
