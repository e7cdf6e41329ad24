/*
 * Checks /msgtoggle, which stops a player both receiving and sending messages. The setting is kept
 * in plugins/Msg/players.yml, so it still holds after Server.start loads the plug-in again.
 */
package de.quatadex.free.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class MsgToggleTest {

    /** Also cleared afterwards, as 003's tests run here too. */
    @BeforeEach
    @AfterEach
    void noOptOuts() throws Exception {
        Files.deleteIfExists(Path.of("plugins/Msg/players.yml"));
    }

    @Test
    void msgToggleStopsBothWaysAndIsKeptOverARestart() throws Exception {
        Server server = Server.start(Msg.class);
        // Gives Alice Bob as her /r partner. This output is discarded, since type resets the
        // buffer on each call.
        server.type("join Alice", "join Bob", "Alice /msg Bob hi");
        assertEquals("""
                [Bob] §cMSG §8| §cDu empfängst nun keine Nachrichten mehr!
                [Alice] §cMSG §8| §cDer Spieler empfängt keine Nachrichten
                [Bob] §cMSG §8| §cDu empfängt keine Nachrichten
                [Bob] §cMSG §8| §cNutze §7/msgtoggle §c!
                [Bob] /msgtoggle
                [console] /msgtoggle
                """, server.type("Bob /msgtoggle", "Alice /r hi", "Bob /msg Alice hi", "Bob /msgtoggle x", "console /msgtoggle"));
        // After the restart Bob is still opted out until he toggles again, and then the same
        // message arrives.
        assertEquals("""
                [Alice] §cMSG §8| §cDer Spieler empfängt keine Nachrichten
                [Bob] §cMSG §8| §aDu empfängst nun wieder Nachrichten!
                [Bob] §cMSG §8| §7Alice §8-> §cme §8| §fhi\s
                [Alice] §cMSG §8| §cme §8-> §7Bob §8| §fhi\s
                """, Server.start(Msg.class).type("join Alice", "join Bob", "Alice /msg Bob hi", "Bob /msgtoggle",
                "Alice /msg Bob hi"));
    }
}
