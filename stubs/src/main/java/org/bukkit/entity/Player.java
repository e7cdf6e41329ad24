/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.entity;

import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerQuitEvent;

public class Player implements CommandSender {

    private final String name;
    /** Set by the stand-in server's op and move lines. */
    public boolean op;
    public Location location = new Location(new World("world"), 0, 64, 0);

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Every permission is granted exactly when op is set, whereas Bukkit checks the player's
        // permission attachments and each permission's default.
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
        sendMessage("teleported to " + location);
    }

    public void kickPlayer(String message) {
        sendMessage("kicked: " + message);
        quit();
    }

    /** Leaves the server: PlayerQuitEvent, then offline. */
    public void quit() {
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(this));
        Bukkit.players.remove(name.toLowerCase(Locale.ROOT));
    }
}
