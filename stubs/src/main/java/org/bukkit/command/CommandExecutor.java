/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
