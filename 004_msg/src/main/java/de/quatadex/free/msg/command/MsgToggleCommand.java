package de.quatadex.free.msg.command;

import de.quatadex.free.msg.Msg;
import de.quatadex.free.msg.manager.MsgManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgToggleCommand
  implements CommandExecutor
{
  /**
   * Flips the sender's name in DisabledPlayer. A listed player neither gets nor sends /msg or /r
   * messages. Any argument only shows usage.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      return false;
    }
    Player player = (Player)sender;
    if (args.length == 0)
    {
      if (MsgManager.DisabledPlayer.contains(player.getName()))
      {
        MsgManager.rmvPlayer(player);
        player.sendMessage(Msg.Prefix + "§aDu empfängst nun wieder Nachrichten!");
      }
      else
      {
        MsgManager.addPlayer(player);
        player.sendMessage(Msg.Prefix + "§cDu empfängst nun keine Nachrichten mehr!");
      }
      return true;
    }
    else {
      player.sendMessage(Msg.Prefix + "§cNutze §7/msgtoggle §c!");
    }
    return false;
  }
}
