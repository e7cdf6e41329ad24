/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
