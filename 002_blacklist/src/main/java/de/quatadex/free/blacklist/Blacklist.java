/*
 * Bukkit plugin entry point that loads the blacklist data and messages, then wires the login
 * listener and the /bl command.
 */
package de.quatadex.free.blacklist;

import de.quatadex.free.blacklist.commands.BlacklistCommand;
import de.quatadex.free.blacklist.events.JoinListener;
import de.quatadex.free.blacklist.manager.BlackListManager;
import de.quatadex.free.blacklist.manager.Css;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Blacklist extends JavaPlugin {

    
    
    @Override
    public void onEnable() {
        BlackListManager.loadAndCreate();
        // Must run after BlackListManager.loadAndCreate, because loadCss reads its strings from
        // BlackListManager.cfg.
        Css.loadCss();
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        this.getCommand("bl").setExecutor(new BlacklistCommand());
    }
}
