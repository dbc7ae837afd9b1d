/*
 * Checks the commands a player runs for themselves or about another player. Each command goes
 * through dispatch as that player. Permission nodes are granted first where the command needs
 * them. Values set with edit are read back into the plug-in before the command runs.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The commands a player types about themselves and others. */
public class PlayerCommandsTest extends PluginTest {
    @Test
    public void moneyShowsOwnOrAnotherPlayersBalance() throws Exception {
        run("join Alice", "join Bob", "perm Alice Blockeco.money");
        // The edit ends with a BlockReload, so the plug-in already holds 1234 when money Bob runs.
        edit("Bob", "money", 1234);
        assertEquals(List.of("[Alice] Je hebt nu: 5000 euro!", "[Alice] Bob heeft 1234 euro!"), run("cmd Alice money", "cmd Alice money Bob"));
    }

    @Test
    public void fitupRaisesAndSavesFitnessAndFitgetShowsIt() throws Exception {
        run("join Alice", "perm Alice Blockeco.fitup", "perm Alice Blockeco.fitget");
        // One fitup raises the default 20 to 21 and saves it at once, before any stop.
        assertTrue(run("cmd Alice fitup").contains("[Alice] Je fitheid is nu: 21"));
        assertEquals(21, data("Alice", "fitness"));
        assertTrue(run("cmd Alice fitget").contains("[Alice] Je fitness level is 21"));
    }

    @Test
    public void timeShowsOwnOrAnotherPlayersPlaytime() throws Exception {
        // Both players are online for the 100 ticks, so both get 5 seconds; Bob's 3 hours come
        // from the edit.
        run("join Alice", "join Bob", "tick 100");
        edit("Bob", "hourstotal", 3);
        assertEquals(List.of("[Alice] Je bent: 0 dagen, 0 uren, 0 minuten en 5 seconden online geweest!",
                "[Alice] Bob heeft: 0 dagen, 3 uren, 0 minuten en 5 seconden online geweest!"), run("cmd Alice time", "cmd Alice time Bob"));
    }

    @Test
    public void mTogglesAdventureAndSurvival() {
        run("join Alice", "perm Alice Blockeco.m");
        // Each m switches between ADVENTURE, the game mode given on join, and SURVIVAL.
        assertTrue(run("cmd Alice m", "show Alice").get(0).startsWith("[show Alice] SURVIVAL,"));
        assertTrue(run("cmd Alice m", "show Alice").get(0).startsWith("[show Alice] ADVENTURE,"));
    }

    @Test
    public void comingSoonAndBlockedCommandsSaySo() {
        run("join Alice");
        assertEquals(List.of("[Alice] Comming soon!", "[Alice] Coming soon!", "[Alice] Coming soon!"),
                run("cmd Alice plotinfo", "cmd Alice addmember", "cmd Alice removemember"));
        // Each of these commands gets only the refusal line, with no permission granted.
        for (String blocked : new String[] {"spawn", "helpop", "espawn", "tell", "whisper"}) {
            assertEquals(List.of("[Alice] NIET GEBRUIKEN!"), run("cmd Alice " + blocked));
        }
    }

    @Test
    public void msgShowsTheMessageToBothAndNeedsTheNodeAndTwoArguments() {
        run("join Alice", "join Bob");
        // Without the Blockeco.msg node nothing is sent to Bob.
        assertEquals(List.of("[Alice] je mag dit niet gebruiken!"), run("cmd Alice msg Bob hello there"));
        run("perm Alice Blockeco.msg");
        // Each side sees the other player's name in brackets, so Bob reads Alice's name and Alice
        // reads Bob's.
        assertEquals(List.of("[Bob] [Alice] hello there", "[Alice] [Bob] hello there"), run("cmd Alice msg Bob hello there"));
        // With fewer than two arguments the sender only gets the usage line.
        assertEquals(List.of("[Alice] /msg [player] [message]"), run("cmd Alice msg Bob"));
    }

    @Test
    public void hoedPutsOneHeldBlockOnTheHead() {
        run("join Alice", "hold Alice STICK");
        assertEquals(List.of("[Alice] Je kan dit niet op je hoofd zetten"), run("cmd Alice hoed"));
        run("hold Alice BEDROCK 3");
        // Of three bedrock in hand, one moves to the helmet. The command logs one line, so get(1)
        // is the first line of show, which names hand and helmet.
        assertTrue(run("cmd Alice hoed", "show Alice").get(1).contains("hand BEDROCK x2, helmet BEDROCK x1"));
        // With a helmet already on, the second hoed is refused.
        assertEquals(List.of("[Alice] Je hebt al iets op je hoofd"), run("cmd Alice hoed"));
    }
}
