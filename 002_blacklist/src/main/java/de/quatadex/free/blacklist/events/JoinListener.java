/*
 * Rejects logins whose account name is in BlackListManager.Names, before the player joins, by
 * marking the login event as disallowed with the configured kick message.
 */
package de.quatadex.free.blacklist.events;

import de.quatadex.free.blacklist.manager.BlackListManager;
import de.quatadex.free.blacklist.manager.Css;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class JoinListener implements Listener {

    /**
     * Runs on every login and compares the exact account name against Names.
     */
    @EventHandler
    public void onLogin(PlayerLoginEvent event) {
        
        Player player = event.getPlayer();
        
        if(BlackListManager.Names.contains(player.getName())) {
            
            // The rejection is reported with the KICK_WHITELIST result, the same one Bukkit uses
            // for whitelist refusals, and shows Css.KickMessage as the reason.
            event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, Css.KickMessage);
            
        }
        
    }
    
}
