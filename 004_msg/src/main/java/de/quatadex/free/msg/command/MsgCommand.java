/*
 * Handles /msg for players. It checks that the target is online and joins the remaining arguments
 * into the text. If either side has messaging turned off in MsgManager, it refuses the send.
 * Otherwise it shows the text to both players and records each as the other's /r partner.
 */
package de.quatadex.free.msg.command;

import de.quatadex.free.msg.Msg;
import de.quatadex.free.msg.manager.MsgManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      return false;
    }
    Player player = (Player)sender;
    // With zero or one argument only usage is shown, and control falls to the final return false.
    if (args.length == 0)
    {
      player.sendMessage(Msg.Prefix + "§cNutze §7/msg <Name> <Nachricht> §c!");
    }
    else if (args.length == 1)
    {
      player.sendMessage(Msg.Prefix + "§cNutze §7/msg <Name> <Nachricht> §c!");
    }
    else if (args.length >= 2)
    {
      if (Bukkit.getPlayer(args[0]) == null)
      {
        player.sendMessage(Msg.Prefix + "§cDer Spieler §e" + args[0] + " §cist nicht online!");
        return true;
      }
      Player target = Bukkit.getPlayer(args[0]);
      String text = "";
      // Arguments {Steve, hi, there} give the text "hi there " with a trailing space.
      for (int i = 1; i < args.length; i++) {
        text = text + args[i] + " ";
      }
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
      // The recipient is echoed as typed in args[0], not as target.getName().
      player.sendMessage(Msg.Prefix + "§cme §8-> §7" + args[0] + " §8| " + "§f" + text);
      

      // Both directions are stored, so either player's /r reaches the other; a later /msg
      // overwrites earlier entries.
      Msg.MsgPlayer.put(player, target);
      Msg.MsgPlayer.put(target, player);
      return true;
    }
    return false;
  }
}
