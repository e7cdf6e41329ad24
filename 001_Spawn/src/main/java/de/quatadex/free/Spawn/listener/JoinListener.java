/*
 * Teleports each joining player to the saved server spawn, but only once setServerSpawn has stored
 * the flag; putting the constant first in the equals call keeps a missing key false instead of
 * failing.
 */
package de.quatadex.free.Spawn.listener;

import de.quatadex.free.Spawn.manager.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // the key is absent until a spawn has been set
        if("true".equals(ConfigManager.cfg.getString("ServerSpawn.tpaccept"))){
            ConfigManager.teleport(p);
        }
    }
}
