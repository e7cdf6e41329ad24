/* Stand-in for the game server's plug-in API, written from the plug-ins' calls. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    /** The loaded plug-ins, filled by the stand-in server. */
    public final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    public void disablePlugin(JavaPlugin plugin) {
        listeners.values().removeIf(plugin::equals);
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    /** Calls each listener's @EventHandler methods whose parameter takes this event. */
    public void callEvent(Object event) {
        for (Listener listener : new ArrayList<>(listeners.keySet())) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
