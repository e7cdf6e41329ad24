/*
 * Handles /setspawn: a player who has the configured admin permission and gives no arguments has
 * their position saved as the server spawn and gets the set-spawn message.
 */
package de.quatadex.free.Spawn.command;

import de.quatadex.free.Spawn.Spawn;
import de.quatadex.free.Spawn.manager.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // Non-player senders return false before any permission check.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        // Players without the permission get the configured message and true, so no usage text
        // follows.
        if (p.hasPermission(Spawn.AdminPermission)) {
            if (args.length == 0) {
                ConfigManager.setServerSpawn(p);
                p.sendMessage(Spawn.setSpawnMessage);
                return true;
            } else {
                p.sendMessage(Spawn.Prefix + "§cUse §7/setspawn §c!");
            }
        } else {
            p.sendMessage(Spawn.NoPermMessage);
            return true;
        }

        // A use with arguments gets here; false makes Bukkit also show the command's usage text.
        return false;
    }
}
