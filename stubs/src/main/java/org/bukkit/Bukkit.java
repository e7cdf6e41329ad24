/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    /** Set by the stand-in server: where players' lines go, its plug-ins and who is online. */
    public static PrintStream out = System.out;
    public static PluginManager pluginManager = new PluginManager();
    public static final Map<String, Player> players = new HashMap<>();

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The online player of that name, case ignored, else null. */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    /** Every world name stands for a world here. */
    public static World getWorld(String name) {
        return name == null ? null : new World(name);
    }
}
