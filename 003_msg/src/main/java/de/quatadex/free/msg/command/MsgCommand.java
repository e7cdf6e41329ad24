/*
 * Handles /msg <name> <words>: it checks the target is online, joins the words into one message
 * and sends it to both sides with the shared prefix. It then records each player as the other's
 * partner so /r can answer without a name.
 */
package de.quatadex.free.msg.command;

import de.quatadex.free.msg.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// A false return makes Bukkit show the command's usage text, so non-player senders
			// such as the console get only that.
			return false;
		}
		Player player = (Player) sender;

		if (args.length == 0) {
			player.sendMessage(Msg.Prefix + "§cNutze §7/msg <Name> <Nachricht> §c!");
		} else if (args.length == 1) {
			player.sendMessage(Msg.Prefix + "§cNutze §7/msg <Name> <Nachricht> §c!");
		} else if (args.length >= 2) {
			if (Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(Msg.Prefix + "§cDer Spieler §e" + args[0] + " §cist nicht online!");
				return true;
			}

			// The name is looked up a second time; the null check above ensures it resolves here.
			Player target = Bukkit.getPlayer(args[0]);

			String message = "";
			// The words after the name are joined, each followed by a space, so "/msg Alex hi
			// there" gives "hi there " with a trailing space.
			for (int i = 1; i < args.length; i++)
				message += args[i] + " ";

			target.sendMessage(Msg.Prefix + "§7" + player.getName() + " §8-> §cme §8| §f" + message);
			// The sender's echo shows the name exactly as typed in args[0], not the target's
			// actual name.
			player.sendMessage(Msg.Prefix + "§cme §8-> §7" + args[0] + " §8| §f" + message);

			// Both directions are stored, so either player can use /r next, and a later /msg
			// overwrites the earlier pairing.
			Msg.MsgPlayer.put(player, target);
			Msg.MsgPlayer.put(target, player);
			return true;
		}

		return false;
	}

}
