/*
 * Each test starts a fresh BeispielServer on a temporary folder. That server loads the plugin from
 * plugin.yml, fires sign-placing and right-click events at its listener, and lets the test read
 * back messages, sign lines, diamonds, balances and region owners. No state carries from one test
 * to the next. The expected replies are German, English or Spanish to match the sign's first word
 * ("frei", "free", "Disponible").
 */
package de.garrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import beispiel.BeispielServer;

public class WG_RegionSellerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startWritesConfigAndEnablesPlugin() throws Exception {
		BeispielServer server = new BeispielServer(folder.getRoot());
		assertTrue(server.plugins.getPlugin("WG_RegionSeller") instanceof WG_RegionSeller);
		// The plugin must have copied its bundled config.yml into its own data folder under the
		// plugin root.
		assertTrue(new File(folder.getRoot(), "WG_RegionSeller/config.yml").isFile());
	}

	@Test
	public void sellSignNeedsOperatorAndKnownRegion() throws Exception {
		BeispielServer server = new BeispielServer(folder.getRoot());
		Player alex = server.player("Alex", 0, 0);
		// The admin types "grundstueck1" in lower case, and the region is still found because
		// region ids are matched without regard to case.
		assertEquals("frei", server.place(server.admin, "frei", "grundstueck1", "5").getState().getLine(0));
		// Alex is no operator, so the event is cancelled and the sign stays blank.
		assertEquals("", server.place(alex, "free", "Grundstueck1", "5").getState().getLine(0));
		// Haus2 was never registered, so even the operator's sign is refused.
		assertEquals("", server.place(server.admin, "Disponible", "Haus2", "5").getState().getLine(0));
		assertEquals("[Only Operators are able to build those signs.]", alex.messages.toString());
		assertEquals("[No se encontro una region con ese nombre!]", server.admin.messages.toString());
	}

	/**
	 * Bob holds 4 diamonds against a price of 5, so the sale fails, the sign keeps its "free" line
	 * and he gets an English refusal.
	 */
	@Test
	public void buyWithDiamonds() throws Exception {
		BeispielServer server = new BeispielServer(folder.getRoot());
		Player bob = server.player("Bob", 4, 0);
		assertEquals("free", server.buy(bob, "free", "Grundstueck1", "5").getLine(0));
		assertEquals("[You don't have enough diamonds!]", bob.messages.toString());
		// A price of 1.5 must not sell the region either, though Bob holds 4 diamonds.
		server.buy(bob, "free", "Grundstueck1", "1.5");
		assertEquals("", server.region.getOwners().toString());

		Player alex = server.player("Alex", 7, 0);
		Sign sign = server.buy(alex, "frei", "Grundstueck1", "5");
		assertEquals("[Du hast das Grundstück erfolgreich gekauft!]", alex.messages.toString());
		assertEquals(2, alex.getInventory().getAmount(Material.DIAMOND));
		assertEquals("|Verkauft an|Alex", String.join("|", sign.getLine(0), sign.getLine(1), sign.getLine(2)));
		assertEquals("Alex", server.region.getOwners().toString());
	}

	@Test
	public void buyWithEconomy() throws Exception {
		// The config is written before the server starts, so saveDefaultConfig leaves it in place
		// and payment switches to the Vault balance.
		Files.write(new File(folder.newFolder("WG_RegionSeller"), "config.yml").toPath(), "Config: {vault: {loadEconomy: true}}".getBytes());
		BeispielServer server = new BeispielServer(folder.getRoot());
		Player bob = server.player("Bob", 50, 10);
		server.buy(bob, "frei", "Grundstueck1", "30");
		assertEquals("[Du hast nicht genug Geld!]", bob.messages.toString());
		// An empty price line is tried as well; the test only requires that this raises nothing.
		server.buy(bob, "frei", "Grundstueck1", "");

		Player alex = server.player("Alex", 50, 100);
		server.buy(alex, "Disponible", "Grundstueck1", "30");
		assertEquals("[Has comprado exitosamente esta zona.]", alex.messages.toString());
		// Alex pays 30 of his 100, leaving 70, while his 50 diamonds stay untouched.
		assertEquals(70, server.economy.getBalance("Alex"), 0);
		assertEquals(50, alex.getInventory().getAmount(Material.DIAMOND));
		assertEquals("Alex", server.region.getOwners().toString());
	}
}
