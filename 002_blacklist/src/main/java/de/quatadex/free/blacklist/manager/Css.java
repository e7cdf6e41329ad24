/*
 * Static holders for the chat prefix and kick message; both stay null until loadCss runs.
 */
package de.quatadex.free.blacklist.manager;

public class Css {
    
    public static String Prefix;
    public static String KickMessage;

    public static void loadCss() {
        Prefix = BlackListManager.cfg.getString("Setting.Prefix");
        KickMessage = BlackListManager.cfg.getString("Setting.KickMSG");
    }
    
}
