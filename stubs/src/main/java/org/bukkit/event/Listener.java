/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.event;

public interface Listener {
}
