package de.quatadex.free.msg.listener;

import de.quatadex.free.msg.Msg;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		// Notifies the quitting player's last /msg partner, if there is one.
		if (Msg.MsgPlayer.containsKey(player)) {
			Player target = Msg.MsgPlayer.get(player);
			target.sendMessage(Msg.Prefix + "§cDein Chatpartner §e" + player.getName() + " §cist nun offline!");
		}
		// Forgets the player on both sides, so that no /r goes to them once they are offline.
		Msg.MsgPlayer.remove(player);
		Msg.MsgPlayer.values().removeIf(player::equals);
	}
}
