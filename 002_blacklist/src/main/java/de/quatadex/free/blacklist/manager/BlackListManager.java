package de.quatadex.free.blacklist.manager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BlackListManager {
    /**
     * Relative to the server's working directory, like the other plugins' files.
     */
    public static File file = new File("plugins//Blacklist//config.yml");
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * The blacklisted names, kept in cfg under "Kit" so that they survive a restart.
     */
    public static List<String> Names;

    public static void save() {
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadAndCreate() {
        if (!file.exists()) {
            cfg.set("Setting.Prefix", "§5Blacklist §8| ");
            cfg.set("Setting.KickMSG", "§5Blacklist §8| §cDu stehst auf der Blacklist!");
            save();
        } else {
            try {
                // Loads the file again, so /bl reload picks up edits made to it.
                cfg.load(file);
            } catch (IOException | InvalidConfigurationException e) {
                e.printStackTrace();
            }
        }
        Names = cfg.getStringList("Kit");
    }

    public static void addName(String name) {
        Names.add(name);
        cfg.set("Kit", Names);
        save();
    }

    public static void rmvName(String name) {
        Names.remove(name);
        cfg.set("Kit", Names);
        save();
    }

    public static void clearList() {
        Names.clear();
        cfg.set("Kit", Names);
        save();
    }
}
