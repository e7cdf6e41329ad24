/*
 * Handles /r: it sends a message to the partner recorded in the shared map by the last /msg. With
 * no arguments, it instead reports who that partner is. It never changes the map, so replying
 * keeps the pairing set by /msg until another /msg or a quit.
 */
package de.quatadex.free.msg.command;

import de.quatadex.free.msg.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;

		if (args.length != 0) {
			String message = "";
			// Unlike /msg, every argument is part of the message, so "/r ok thanks" sends "ok
			// thanks " to the partner.
			for (int i = 0; i < args.length; i++) {
				message += args[i] + " ";
			}

			// An entry exists only after this player sent or received a /msg and neither side has
			// since quit.
			if (Msg.MsgPlayer.containsKey(player)) {
				Player target = Msg.MsgPlayer.get(player);
				target.sendMessage(Msg.Prefix + "§7" + player.getName() + " §8-> §cme §8| §f" + message);
				player.sendMessage(Msg.Prefix + "§cme §8-> §7" + target.getName() + " §8| §f" + message);
				return true;
			} else {
				player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!");
			}
		} else {
			// With no words, the command only reports the current partner, or says there is none.
			if (Msg.MsgPlayer.containsKey(player)) {
				Player target = Msg.MsgPlayer.get(player);
				player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit §e" + target.getName() + " §c! §7/r <Nachricht> §c!");
			} else {
				player.sendMessage(Msg.Prefix + "§cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!");
			}
		}

		// Reached after the no-partner reply and both no-argument status messages, so Bukkit adds
		// the usage text to each of them.
		return false;
	}
}
