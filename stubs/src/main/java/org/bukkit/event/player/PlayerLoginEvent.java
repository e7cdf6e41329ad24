/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {

    public enum Result {
        /**
         * Bukkit also has KICK_FULL, KICK_BANNED and KICK_OTHER.
         */
        ALLOWED, KICK_WHITELIST
    }

    private Result result = Result.ALLOWED;
    private String kickMessage;

    public PlayerLoginEvent(Player player) {
        super(player);
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.kickMessage = message;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return kickMessage;
    }
}
