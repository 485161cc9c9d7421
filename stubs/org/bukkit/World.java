// Stand-in for a server's loaded world.
package org.bukkit;

public class World {
	String name;

	World(String name){ this.name = name; }
	public String getName(){ return name; }
	/**
	 * Only prints, unlike the server, which writes the world to disk.
	 */
	public void save(){ System.out.println("Saved world " + name); }
}
