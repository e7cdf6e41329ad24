package de.quatadex.free.blacklist;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class BlacklistTest {

    private static final Path CONFIG = Path.of("plugins/Blacklist/config.yml");
    /**
     * The \s escapes keep the space after the player tag that a text block would strip. Those
     * lines come from empty messages, printed as "[Admin] " with nothing after it.
     */
    private static final String HELP = """
            [Admin]\s
            [Admin] §5Blacklist §8| §5Blacklist §7Help§8:
            [Admin]\s
            [Admin] §5Blacklist §8| §5/bl set <Name> §8>> §7Setze einen Spieler auf die Blacklist!
            [Admin] §5Blacklist §8| §5/bl add <Name> §8>> §7Setze einen Spieler auf die Blacklist!
            [Admin] §5Blacklist §8| §5/bl remove <Name> §8>> §7Lösche einen Spieler von der Blacklist!
            [Admin] §5Blacklist §8| §5/bl list  §8>> §7Liste alle gesperrte Namen auf!
            [Admin] §5Blacklist §8| §5/bl clear  §8>> §7Lösche alle Namen von der Blacklist!!
            [Admin] §5Blacklist §8| §5/bl reload  §8>> §7Reloade das Plugin!
            [Admin]\s
            """;

    private Server server;

    @BeforeEach
    void firstStartAsAdmin() throws Exception {
        // This must happen before start. Each start loads the plug-in's classes afresh, and
        // BlackListManager reads cfg from the file in its static initialiser, so a left-over file
        // would carry names in from another test.
        Files.deleteIfExists(CONFIG);
        server = Server.start(Blacklist.class);
        server.type("join Admin", "op Admin", "join Bob");
    }

    @Test
    void blNeedsBlUseAndArgumentsOrShowsHelp() throws Exception {
        assertEquals("[Bob] §5Blacklist §8| §cDu hast dafür keine Rechte!\n", server.type("Bob /bl list"));
        assertEquals(HELP + HELP + "[Admin] /bl\n", server.type("Admin /bl", "Admin /bl set"));
    }

    @Test
    void setStoresOfflineNamesAndKicksOnlineOnes() throws Exception {
        // Bob is online, so he is kicked before Admin is told, and Admin gets "hinzugefügt" rather
        // than "gesetzt". A second set of Eve is refused.
        assertEquals("""
                [Admin] §5Blacklist §8| §7Du hast den Namen §aEve §7auf die Blacklist gesetzt!
                [Bob] kicked: §5Blacklist §8| §cDu stehst auf der Blacklist!
                [Admin] §5Blacklist §8| §7Du hast den Namen §aBob §7auf die Blacklist hinzugefügt!
                [Admin] §5Blacklist §8| §cDer Spieler ist bereits auf der Blacklist!
                """, server.type("Admin /bl set Eve", "Admin /bl set Bob", "Admin /bl set Eve"));
        // Eve appears once, and Kit follows Setting because keys keep their insertion order.
        assertEquals("""
                Setting:
                  Prefix: '§5Blacklist §8| '
                  KickMSG: §5Blacklist §8| §cDu stehst auf der Blacklist!
                Kit:
                - Eve
                - Bob
                """, Files.readString(CONFIG));
    }

    @Test
    void addRefusesOnlinePlayersHoldingBlUse() throws Exception {
        // Admin is online and holds the rights, so adding him is refused and only Bob is listed.
        assertEquals("""
                [Admin] §5Blacklist §8| §cDu kannst den Spieler nicht sperren!
                [Bob] kicked: §5Blacklist §8| §cDu stehst auf der Blacklist!
                [Admin] §5Blacklist §8| §7Du hast den Namen §aBob §7auf die Blacklist hinzugefügt!
                [Admin]\s
                [Admin] §5Blacklist §8| §7Alle gesperrten Namen!
                [Admin]\s
                [Admin] §5Blacklist §8| §8- §aBob
                [Admin]\s
                """, server.type("Admin /bl add Admin", "Admin /bl add Bob", "Admin /bl list"));
    }

    @Test
    void removeTakesOnlyListedNames() throws Exception {
        server.type("Admin /bl set Eve");
        assertEquals("""
                [Admin] §5Blacklist §8| §7Du hast den Namen §aEve §7von der Blacklist entfernt!
                [Admin] §5Blacklist §8| §cDer Name ist nicht auf der Blacklist!
                """, server.type("Admin /bl remove Eve", "Admin /bl remove Eve"));
    }

    @Test
    void listShowsEveryNameOrThatThereIsNoneAlsoOnTheConsole() throws Exception {
        // The console holds every right, so it may set names, and its replies appear as [console]
        // lines.
        assertEquals("[Admin] §5Blacklist §8| §cAuf der Blacklist befinden sich keine Namen!\n", server.type("Admin /bl list"));
        assertEquals("[console] §5Blacklist §8| §7Du hast den Namen §aEve §7auf die Blacklist gesetzt!\n",
                server.type("console /bl set Eve"));
        server.type("Admin /bl set Zed");
        assertEquals("""
                [Admin]\s
                [Admin] §5Blacklist §8| §7Alle gesperrten Namen!
                [Admin]\s
                [Admin] §5Blacklist §8| §8- §aEve
                [Admin] §5Blacklist §8| §8- §aZed
                [Admin]\s
                """, server.type("Admin /bl list"));
    }

    @Test
    void clearEmptiesTheListOnce() throws Exception {
        server.type("Admin /bl set Eve");
        // The second clear finds the list empty and reports that instead.
        assertEquals("""
                [Admin] §5Blacklist §8| §7Du hast alle Namen von der Blacklist gelöscht!
                [Admin] §5Blacklist §8| §cAuf der Blacklist befinden sich keine Namen!
                """, server.type("Admin /bl clear", "Admin /bl clear"));
    }

    @Test
    void reloadReadsTheEditedConfigAndKeepsOneLoginCheck() throws Exception {
        server.type("Admin /bl set Eve");
        // Only Prefix changes. The reload reply shows the new prefix, while Eve's kick text keeps
        // §5Blacklist because KickMSG stores its own full text.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("Prefix: '§5Blacklist", "Prefix: '§4BL"));
        assertEquals("""
                [Admin] §4BL §8| §9Das Plugin wurde reloaded!
                [Eve] kicked: §5Blacklist §8| §cDu stehst auf der Blacklist!
                """, server.type("Admin /bl reload", "join Eve"));
    }

    @Test
    void listedNamesCannotLogInAlsoAfterARestart() throws Exception {
        server.type("Admin /bl set Eve");
        // A fresh start knows Eve only from the Kit list in config.yml.
        assertEquals("[Eve] kicked: §5Blacklist §8| §cDu stehst auf der Blacklist!\n",
                Server.start(Blacklist.class).type("join Eve"));
    }
}
