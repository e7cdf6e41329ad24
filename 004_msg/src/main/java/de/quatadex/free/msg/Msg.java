/*
 * Plugin entry point that, on enable, registers the quit listener and binds the msg, msgtoggle and
 * r commands to their executors, while holding the state those commands share.
 */
package de.quatadex.free.msg;

import de.quatadex.free.msg.command.MsgCommand;
import de.quatadex.free.msg.command.MsgToggleCommand;
import de.quatadex.free.msg.command.RCommand;
import de.quatadex.free.msg.listener.QuitEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Msg
  extends JavaPlugin
{
  public static String Prefix = "§cMSG §8| ";
  
  /**
   * Shared /r partner table, filled in both directions by /msg and keyed by Player objects.
   */
  public static HashMap<Player, Player> MsgPlayer = new HashMap<>();
  
  public void onEnable()
  {
    Bukkit.getPluginManager().registerEvents(new QuitEvent(), this);
    
    getCommand("msg").setExecutor(new MsgCommand());
    getCommand("msgtoggle").setExecutor(new MsgToggleCommand());
    getCommand("r").setExecutor(new RCommand());
  }
}
