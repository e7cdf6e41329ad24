/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
