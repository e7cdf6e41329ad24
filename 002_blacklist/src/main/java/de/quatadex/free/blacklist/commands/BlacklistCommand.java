/*
 * Handles the /bl command. After a bl.use permission check, it dispatches on the first argument,
 * matched case-insensitively, to add, remove, list or clear names in the shared
 * BlackListManager.Names collection, or to restart the plugin. set, add and remove need exactly
 * two arguments; reload, list and clear need exactly one. Any other count falls back to sendHelp.
 * Adding the name of an online player also kicks that player, and JoinListener refuses the name on
 * later logins.
 */
package de.quatadex.free.blacklist.commands;

import de.quatadex.free.blacklist.Blacklist;
import de.quatadex.free.blacklist.manager.BlackListManager;
import de.quatadex.free.blacklist.manager.Css;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BlacklistCommand implements CommandExecutor {

    
    @Override
    public boolean onCommand(CommandSender player, Command command, String label, String[] args) {
        
        // The same bl.use node also shields online players from being blacklisted through the add
        // branch.
        if (!player.hasPermission("bl.use")) {
            
            player.sendMessage(Css.Prefix + "§cDu hast dafür keine Rechte!");
            return true;
        }
        
        // Returning true after the help text stops Bukkit from also printing the command's usage
        // string.
        if (args.length == 0) {
            
            sendHelp(player);
            return true;
        }
        
        if (args[0].equalsIgnoreCase("set")) {
            
            if(args.length == 2) {
                
                String Name = args[1];
                
                // The duplicate check uses the name exactly as typed, so the reply depends only on
                // what Names.contains reports for that string.
                if(BlackListManager.Names.contains(Name)) {
                    
                    player.sendMessage(Css.Prefix + "§cDer Spieler ist bereits auf der Blacklist!");
                    return true;
                }
                
                Player target = Bukkit.getPlayer(Name);
                
                // An offline name is only stored; the block takes effect at that account's next
                // login through JoinListener.
                if(target == null) {
                    
                    BlackListManager.addName(Name);
                    
                    player.sendMessage(Css.Prefix + "§7Du hast den Namen §a" + Name + " §7auf die Blacklist gesetzt!");
                
                    return true;
                
                } else {
                    
                    // The name is stored before the kick, so the kicked player is already refused
                    // if they try to reconnect.
                    BlackListManager.addName(Name);
                    
                    target.kickPlayer(Css.KickMessage);
                    
                    player.sendMessage(Css.Prefix + "§7Du hast den Namen §a" + Name + " §7auf die Blacklist hinzugefügt!");
                    return true;
                }
                
                
            } else {
                
                sendHelp(player);
            }
        }
        
        
        else if(args[0].equalsIgnoreCase("add")) {
            
            if(args.length == 2) {
                
                String Name = args[1];
                
                if(BlackListManager.Names.contains(Name)) {
                    
                    player.sendMessage(Css.Prefix + "§cDer Spieler ist bereits auf der Blacklist!");
                    return true;
                }
                
                Player target = Bukkit.getPlayer(Name);
                
                // Unlike set, add refuses targets holding bl.use, but only while they are online;
                // an offline holder of bl.use can still be added.
                if(target != null && target.hasPermission("bl.use")) {
                    
                    player.sendMessage(Css.Prefix + "§cDu kannst den Spieler nicht sperren!");
                    return true;
                    
                }
                
                if(target == null) {
                    
                    BlackListManager.addName(Name);
                    
                    player.sendMessage(Css.Prefix + "§7Du hast den Namen §a" + Name + " §7auf die Blacklist gesetzt!");
                
                    return true;
                
                } else {
                    
                    BlackListManager.addName(Name);
                    
                    target.kickPlayer(Css.KickMessage);
                    
                    player.sendMessage(Css.Prefix + "§7Du hast den Namen §a" + Name + " §7auf die Blacklist hinzugefügt!");
                    return true;
                }
                
                
            } else {
                
                sendHelp(player);
            }
            
            
        } else if(args[0].equalsIgnoreCase("remove")) {
            
            if(args.length == 2) {
                
                String Name = args[1];
                
                // Only names already on the list can be removed; anything else only gets an error
                // message.
                if(!BlackListManager.Names.contains(Name)) {
                    
                    player.sendMessage(Css.Prefix + "§cDer Name ist nicht auf der Blacklist!");
                    return true;
                }
                
                BlackListManager.rmvName(Name);
                player.sendMessage(Css.Prefix + "§7Du hast den Namen §a" + Name + " §7von der Blacklist entfernt!");
                return true;
                
            } else {
                
                sendHelp(player);
            }
            
            
        } else if(args[0].equalsIgnoreCase("reload")) {
            
            if(args.length == 1) {
                
                // Disabling and re-enabling the plugin makes onEnable run again, reloading the
                // list and the Css strings and registering a fresh listener and executor.
                Bukkit.getPluginManager().disablePlugin(Blacklist.getPlugin(Blacklist.class));
                Bukkit.getPluginManager().enablePlugin(Blacklist.getPlugin(Blacklist.class));
                
                // Css.Prefix here is the value reloaded by the restart above.
                player.sendMessage(Css.Prefix + "§9Das Plugin wurde reloaded!");
                return true;
                
                
            } else {
                
                sendHelp(player);
            }
            
            
        } else if(args[0].equalsIgnoreCase("list")) {
            
            if(args.length == 1) {
                
                // An empty list gets an error message instead of an empty header and footer.
                if (BlackListManager.Names.size() == 0) {
                    player.sendMessage(Css.Prefix + "§cAuf der Blacklist befinden sich keine Namen!");
                    return true;
                }
                
                player.sendMessage("");
                player.sendMessage(Css.Prefix + "§7Alle gesperrten Namen!");
                player.sendMessage("");
                
                // Names are printed in the collection's iteration order, one line each.
                for(String Name : BlackListManager.Names) {
                    player.sendMessage(Css.Prefix + "§8- §a" + Name);
                }
                
                player.sendMessage("");
                return true;
            } else {
                
                sendHelp(player);
            }
            
            
        } else if(args[0].equalsIgnoreCase("clear")) {
            
            if(args.length == 1) {
                
                // Clearing an already empty list only gives an error message, so the success
                // message is sent only when names were actually removed.
                if (BlackListManager.Names.size() == 0) {
                    player.sendMessage(Css.Prefix + "§cAuf der Blacklist befinden sich keine Namen!");
                    return true;
                }
                
                BlackListManager.clearList();
                player.sendMessage(Css.Prefix + "§7Du hast alle Namen von der Blacklist gelöscht!");
                return true;
                
                
            } else {
                
                sendHelp(player);
            }
            
        } else {
            
            sendHelp(player);
            return false;
        }
        
        
        
        
        // Reached only when a known subcommand got the wrong argument count; sendHelp has already
        // run, and false adds Bukkit's usage string on top.
        return false;
    }
    
    /**
     * Static and typed on CommandSender, so the console or any other sender can receive the help
     * text; it is called from every fallback path in onCommand.
     */
    public static void sendHelp(CommandSender player) {
            
        player.sendMessage("");
        player.sendMessage(Css.Prefix + "§5Blacklist §7Help§8:");
        player.sendMessage("");
        player.sendMessage(Css.Prefix + "§5/bl set <Name> §8>> §7Setze einen Spieler auf die Blacklist!");
        player.sendMessage(Css.Prefix + "§5/bl add <Name> §8>> §7Setze einen Spieler auf die Blacklist!");
        player.sendMessage(Css.Prefix + "§5/bl remove <Name> §8>> §7Lösche einen Spieler von der Blacklist!");
        player.sendMessage(Css.Prefix + "§5/bl list  §8>> §7Liste alle gesperrte Namen auf!");
        player.sendMessage(Css.Prefix + "§5/bl clear  §8>> §7Lösche alle Namen von der Blacklist!!");
        player.sendMessage(Css.Prefix + "§5/bl reload  §8>> §7Reloade das Plugin!");
        player.sendMessage("");
    }
    
}
