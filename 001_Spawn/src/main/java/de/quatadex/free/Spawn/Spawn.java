/*
 * Starts the plugin and loads or creates the config first, because every value read afterwards
 * comes from ConfigManager.cfg. It then registers the join listener and the command executors.
 * Prefix, permission and message strings are copied into static fields once, when the plugin is
 * enabled, and the command classes read them from there.
 */
package de.quatadex.free.Spawn;

import de.quatadex.free.Spawn.command.SpawnCommand;
import de.quatadex.free.Spawn.command.setSpawnCommand;
import de.quatadex.free.Spawn.listener.JoinListener;
import de.quatadex.free.Spawn.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Spawn extends JavaPlugin {

    public static String Prefix;
    public static String AdminPermission;
    public static String setSpawnMessage;
    public static String NoPermMessage;

    public void onEnable() {
        ConfigManager.createAndLoadFile();

        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);

        Prefix = ConfigManager.cfg.getString("Setting.Prefix");
        AdminPermission = ConfigManager.cfg.getString("Setting.AdminPermission");
        setSpawnMessage = ConfigManager.cfg.getString("Setting.Message.SetSpawnMessage");
        NoPermMessage = ConfigManager.cfg.getString("Setting.Message.NoPermMessage");

        getCommand("setspawn").setExecutor(new setSpawnCommand());
        // /spawn gets this executor only when the setting is exactly the string true.
        if (ConfigManager.cfg.getString("Setting.SpawnCommand").equals("true")) {
            getCommand("spawn").setExecutor(new SpawnCommand());
        }
    }
}
