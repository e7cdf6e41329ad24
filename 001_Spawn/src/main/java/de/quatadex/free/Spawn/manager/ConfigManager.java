/*
 * Holds the plugin's single shared YAML configuration and its file, and every read and write of
 * the spawn point goes through it. Spawn calls createAndLoadFile before anything else reads cfg,
 * which either creates the file with defaults or reloads it. setServerSpawn writes the spawn and
 * saves it, and teleport reads it back.
 */
package de.quatadex.free.Spawn.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigManager {
    /**
     * The path is relative, so it resolves against the server's working directory.
     */
    public static File file = new File("plugins//Spawns//config.yml");
    /**
     * This is loaded when the class is first used; a missing file gives an empty configuration.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);


    public static void save () {
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void createAndLoadFile() {
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Defaults are set only for a new file; an existing file keeps whatever keys it
            // already has.
            cfg.set("Setting.SpawnCommand", "true");

            cfg.set("Setting.Prefix", "§6Spawns §8| ");
            cfg.set("Setting.Message.NoPermMessage", "§6Spawns §8| §cYou dont't have the Permission!");
            cfg.set("Setting.Message.SetSpawnMessage", "§6Spawns §8| §7You set the §aServerspawn§7!");
            cfg.set("Setting.AdminPermission", "spawn.admin");

            cfg.set("Setting.SpawnCommandTp.sendMessage", "true");
            cfg.set("Setting.SpawnCommandTp.Message", "§6Spawns §8| §7You teleportet to §aSpawn§7!");

            save();
        } else {
            try {
                cfg.load(file);
            } catch (IOException | InvalidConfigurationException e) {
                e.printStackTrace();
            }
        }
    }

    public static void teleport(Player p) {
        String w = cfg.getString("ServerSpawn.World");
        // A missing coordinate reads as 0.
        double x = cfg.getDouble("ServerSpawn.X");
        double y = cfg.getDouble("ServerSpawn.Y");
        double z = cfg.getDouble("ServerSpawn.Z");
        float yaw = (float) cfg.getDouble("ServerSpawn.Yaw");
        float pitch = (float) cfg.getDouble("ServerSpawn.Pitch");
        Location loc = new Location(Bukkit.getWorld(w), x, y, z);
        loc.setYaw(yaw);
        loc.setPitch(pitch);
        p.teleport(loc);
    }
    public static void setServerSpawn(Player p){
        // Block coordinates floor the position, so X 10.7 is stored as 10.0 and X -0.3 as -1.0;
        // yaw and pitch keep their fractions.
        double x = p.getLocation().getBlockX();
        double y = p.getLocation().getBlockY();
        double z = p.getLocation().getBlockZ();
        float yaw = p.getLocation().getYaw();
        float pitch = p.getLocation().getPitch();

        // This replaces any earlier ServerSpawn section before the new keys are written.
        cfg.set("ServerSpawn", "");
        cfg.set("ServerSpawn.X", x);
        cfg.set("ServerSpawn.Y", y);
        cfg.set("ServerSpawn.Z", z);
        cfg.set("ServerSpawn.Yaw", yaw);
        cfg.set("ServerSpawn.Pitch", pitch);
        cfg.set("ServerSpawn.World", p.getWorld().getName());
        // This flag makes JoinListener start teleporting joining players.
        cfg.set("ServerSpawn.tpaccept", "true");
        save();
    }
}
