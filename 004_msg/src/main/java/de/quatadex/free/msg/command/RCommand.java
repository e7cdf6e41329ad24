/*
 * Handles /r. With text, it sends to the partner stored in Msg.MsgPlayer, applying the same
 * MsgManager opt-out checks as /msg. With no arguments it sends nothing and only reports the
 * current partner.
 */
package de.quatadex.free.msg.command;

import de.quatadex.free.msg.Msg;
import de.quatadex.free.msg.manager.MsgManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      return false;
    }
    Player player = (Player)sender;
    if (args.length != 0)
    {
      String text = "";
      // Unlike /msg, every argument is message text from index 0, so "hi all" becomes "hi all ".
      for (int i = 0; i < args.length; i++) {
        text = text + args[i] + " ";
      }
      // No entry means no /msg involving this player has been recorded, so there is nobody to
      // reply to.
      if (Msg.MsgPlayer.containsKey(player))
      {
        Player target = Msg.MsgPlayer.get(player);
        if (MsgManager.DisabledPlayer.contains(player.getName()))
        {
          player.sendMessage(Msg.Prefix + "§cDu empfängt keine Nachrichten");
          return true;
        }
        if (MsgManager.DisabledPlayer.contains(target.getName()))
        {
          player.sendMessage(Msg.Prefix + "§cDer Spieler empfängt keine Nachrichten");
          return true;
        }
        target.sendMessage(Msg.Prefix + "§7" + player.getName() + " §8-> §cme §8| " + "§f" + text);
        // The partner's name comes from target.getName() here, not from anything the sender typed.
        player.sendMessage(Msg.Prefix + "§cme §8-> §7" + target.getName() + " §8| " + "§f" + text);
        return true;
      }
      player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!");
      return false;
    }
    // Without arguments nothing is sent; the reply only names the partner, and both branches
    // return false.
    if (Msg.MsgPlayer.containsKey(player))
    {
      Player target = Msg.MsgPlayer.get(player);
      player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit §e" + target.getName() + " §c! §7/r <Nachricht> §c!");
    }
    else
    {
      player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!");
    }
    return false;
  }
}
