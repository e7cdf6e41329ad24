package de.quatadex.free.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Server;

class MsgTest {

    @Test
    void msgReachesBothSidesOrSaysWhyNot() throws Exception {
        assertEquals("""
                [Bob] §cMSG §8| §7Alice §8-> §cme §8| §fhi there\s
                [Alice] §cMSG §8| §cme §8-> §7Bob §8| §fhi there\s
                [Alice] §cMSG §8| §cDer Spieler §eCarl §cist nicht online!
                [Alice] §cMSG §8| §cNutze §7/msg <Name> <Nachricht> §c!
                [Alice] /msg
                [console] /msg
                """, Server.start(Msg.class).type("join Alice", "join Bob",
                "Alice /msg Bob hi there", "Alice /msg Carl hi", "Alice /msg Bob", "console /msg Bob hi"));
    }

    @Test
    void rAnswersTheLatestPartnerFromEitherSide() throws Exception {
        // Once Alice writes to Bob, both sides have a partner: Bob's /r reaches Alice, and a bare
        // /r names the current partner.
        assertEquals("""
                [Alice] §cMSG §8| §cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!
                [Alice] /r
                [Bob] §cMSG §8| §7Alice §8-> §cme §8| §fhi\s
                [Alice] §cMSG §8| §cme §8-> §7Bob §8| §fhi\s
                [Alice] §cMSG §8| §7Bob §8-> §cme §8| §fyo\s
                [Bob] §cMSG §8| §cme §8-> §7Alice §8| §fyo\s
                [Bob] §cMSG §8| §7Alice §8-> §cme §8| §fback\s
                [Alice] §cMSG §8| §cme §8-> §7Bob §8| §fback\s
                [Alice] §cMSG §8| §cDu schreibst derzeit mit §eBob §c! §7/r <Nachricht> §c!
                [Alice] /r
                [console] /r
                """, Server.start(Msg.class).type("join Alice", "join Bob", "Alice /r hi",
                "Alice /msg Bob hi", "Bob /r yo", "Alice /r back", "Alice /r", "console /r hi"));
    }

    @Test
    void partnerIsToldWhenAPlayerLeavesAndCannotReplyToThem() throws Exception {
        // Bob's quit tells Alice and clears her partner, so her /r then finds nobody.
        assertEquals("""
                [Bob] §cMSG §8| §7Alice §8-> §cme §8| §fhi\s
                [Alice] §cMSG §8| §cme §8-> §7Bob §8| §fhi\s
                [Alice] §cMSG §8| §cDein Chatpartner §eBob §cist nun offline!
                [Alice] §cMSG §8| §cDu schreibst derzeit mit Niemandem! §7/msg <Name> <Nachricht> §c!
                [Alice] /r
                """, Server.start(Msg.class).type("join Alice", "join Bob", "Alice /msg Bob hi", "quit Bob", "Alice /r hi"));
    }
}
