/*
 * Bukkit plugin entry point that registers the quit listener and the /msg and /r executors. All of
 * them share the static partner map, which /msg fills, /r reads and quitting clears.
 */
package de.quatadex.free.msg;

import de.quatadex.free.msg.command.MsgCommand;
import de.quatadex.free.msg.command.RCommand;
import de.quatadex.free.msg.listener.QuitEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Msg extends JavaPlugin {

	public static String Prefix = "§cMSG §8| ";
	/**
	 * Maps each player to the last person they exchanged a private message with, keyed by the
	 * Player object.
	 */
	public static HashMap<Player, Player> MsgPlayer = new HashMap<Player, Player>();

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new QuitEvent(), this);

		getCommand("msg").setExecutor(new MsgCommand());
		getCommand("r").setExecutor(new RCommand());
	}

}
