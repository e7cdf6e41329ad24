/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
