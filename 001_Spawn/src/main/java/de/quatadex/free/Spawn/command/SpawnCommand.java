/*
 * Handles /spawn for players: with no arguments it teleports the sender to the stored server spawn
 * and, if the config enables it, sends the configured message.
 */
package de.quatadex.free.Spawn.command;

import de.quatadex.free.Spawn.Spawn;
import de.quatadex.free.Spawn.manager.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // Console and other non-player senders get false, so they see only the usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        // This is read from cfg on each call, so the setting is checked again even though
        // registering the command in Spawn already depended on it.
        if (ConfigManager.cfg.getString("Setting.SpawnCommand").equals("false")) {
            p.sendMessage(Spawn.Prefix + "§cThe SpawnCommand is been deaktivated!");
            return true;
        }
        if (args.length == 0) {
            ConfigManager.teleport(p);
            if (ConfigManager.cfg.getString("Setting.SpawnCommandTp.sendMessage").equals("true")) {
                p.sendMessage(ConfigManager.cfg.getString("Setting.SpawnCommandTp.Message"));
            }
            return true;
        } else {
            p.sendMessage(Spawn.Prefix + "§cUse §7/spawn §c!");
        }

        // Returning false makes Bukkit also show the command's usage text.
        return false;
    }
}
