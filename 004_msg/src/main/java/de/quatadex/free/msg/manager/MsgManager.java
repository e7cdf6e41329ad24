/*
 * Keeps the opted-out player names in memory and in plugins/Msg/players.yml; the static fields
 * load the file on first use of the class. addPlayer and rmvPlayer change the list, write it back
 * under the same key and save at once.
 */
package de.quatadex.free.msg.manager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MsgManager
{
  public static File file = new File("plugins//Msg//players.yml");
  public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
  
  /**
   * Names here neither send nor receive messages; players.yml keeps them under AllowedPlayer, and a
   * missing key gives an empty list.
   */
  public static List<String> DisabledPlayer = cfg.getStringList("AllowedPlayer");
  
  public static void save()
  {
    try
    {
      cfg.save(file);
    }
    catch (IOException e)
    {
      // A failed write is only printed, and the in-memory list keeps the change.
      e.printStackTrace();
    }
  }
  
  public static void addPlayer(Player player)
  {
    DisabledPlayer.add(player.getName());
    cfg.set("AllowedPlayer", DisabledPlayer);
    save();
  }
  
  public static void rmvPlayer(Player player)
  {
    DisabledPlayer.remove(player.getName());
    cfg.set("AllowedPlayer", DisabledPlayer);
    save();
  }
}
