package de.quatadex.free.Spawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class SpawnTest {

    private static final Path CONFIG = Path.of("plugins/Spawns/config.yml");
    /**
     * The values show the rounding: the spawn is stored as X 10.0, Y 64.0 and Z -1.0, the floored
     * block coordinates, so -0.3 goes down to -1 and not to 0. Yaw 90.7 and pitch 12.5 are kept
     * unchanged.
     */
    private static final String SET_SPAWN = "move Alice nether 10.7 64.2 -0.3 90.7 12.5";

    @BeforeEach
    void noSpawnsFolder() throws Exception {
        // The file goes first, because deleting a folder that still holds it throws
        // DirectoryNotEmptyException.
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(CONFIG.getParent());
    }

    @Test
    void firstStartWritesDefaultsAndALaterStartKeepsEdits() throws Exception {
        // Errors are printed into the same buffer, so an empty result means enabling printed
        // nothing and threw nothing.
        assertEquals("", Server.start(Spawn.class).type());
        String defaults = """
                Setting:
                  SpawnCommand: 'true'
                  Prefix: '§6Spawns §8| '
                  Message:
                    NoPermMessage: §6Spawns §8| §cYou dont't have the Permission!
                    SetSpawnMessage: §6Spawns §8| §7You set the §aServerspawn§7!
                  AdminPermission: spawn.admin
                  SpawnCommandTp:
                    sendMessage: 'true'
                    Message: §6Spawns §8| §7You teleportet to §aSpawn§7!
                """;
        assertEquals(defaults, Files.readString(CONFIG));
        // Only the no-permission text changes, and Bob has no op. His /setspawn shows that text
        // only if the second start read the edited file rather than rewriting the defaults.
        String edited = defaults.replace("§cYou dont't have the Permission!", "§cNein!");
        Files.writeString(CONFIG, edited);
        assertEquals("[Bob] §6Spawns §8| §cNein!\n", Server.start(Spawn.class).type("join Bob", "Bob /setspawn"));
        assertEquals(edited, Files.readString(CONFIG));
    }

    @Test
    void setSpawnNeedsThePermissionAndStoresTheBlockAndFacing() throws Exception {
        assertEquals("""
                [Bob] §6Spawns §8| §cYou dont't have the Permission!
                [Alice] §6Spawns §8| §cUse §7/setspawn §c!
                [Alice] /setspawn
                [Alice] §6Spawns §8| §7You set the §aServerspawn§7!
                [console] /setspawn
                """, Server.start(Spawn.class).type("join Alice", "join Bob", "op Alice", "Bob /setspawn",
                "Alice /setspawn here", SET_SPAWN, "Alice /setspawn", "console /setspawn"));
        assertTrue(Files.readString(CONFIG).endsWith("""
                ServerSpawn:
                  X: 10.0
                  Y: 64.0
                  Z: -1.0
                  Yaw: 90.7
                  Pitch: 12.5
                  World: nether
                  tpaccept: 'true'
                """));
    }

    @Test
    void spawnTeleportsToTheStoredSpawnUnlessSwitchedOff() throws Exception {
        Server server = Server.start(Spawn.class);
        server.type("join Alice", "op Alice", SET_SPAWN, "Alice /setspawn", "move Alice world 0 64 0 0 0");
        assertEquals("""
                [Alice] teleported to nether 10.0 64.0 -1.0 90.7 12.5
                [Alice] §6Spawns §8| §7You teleportet to §aSpawn§7!
                [Alice] §6Spawns §8| §cUse §7/spawn §c!
                [Alice] /spawn
                [console] /spawn
                """, server.type("Alice /spawn", "Alice /spawn x", "console /spawn"));
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("SpawnCommand: 'true'", "SpawnCommand: 'false'"));
        assertEquals("[Bob] teleported to nether 10.0 64.0 -1.0 90.7 12.5\n[Bob] /spawn\n",
                Server.start(Spawn.class).type("join Bob", "Bob /spawn"));
    }

    @Test
    void joinTeleportsToTheSpawnOnceSetAlsoAfterARestart() throws Exception {
        Server server = Server.start(Spawn.class);
        // No spawn is stored yet, so joining teleports nobody and prints nothing.
        assertEquals("", server.type("join Alice", "op Alice", SET_SPAWN));
        server.type("Alice /setspawn", "quit Alice");
        assertEquals("[Alice] teleported to nether 10.0 64.0 -1.0 90.7 12.5\n", server.type("join Alice"));
        assertEquals("[Bob] teleported to nether 10.0 64.0 -1.0 90.7 12.5\n", Server.start(Spawn.class).type("join Bob"));
    }
}
