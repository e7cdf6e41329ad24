/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
