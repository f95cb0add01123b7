// Stand-in for WorldGuard's DefaultDomain.
package com.sk89q.worldguard.domains;

import java.util.Set;
import java.util.TreeSet;

public class DefaultDomain {

	Set<String> players = new TreeSet<>();

	public void addPlayer(String name) { players.add(name); }
	@Override
	public String toString() { return String.join(", ", players); }
}
