/*
 * Checks proximity chat, the word filter with its delayed kick, and muting. It also checks that a
 * glass bottle used on wool turns into a potion, and that a hit goes through only with certain
 * held items. Each run returns the logged lines in order, so the assertions fix both which players
 * are told something and in what order.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Proximity chat with mute and the word filter, the potion from wool, and PvP items. */
public class ChatAndWorldTest extends PluginTest {
    @Test
    public void chatReachesOnlyPlayersInTheSameWorldWithinRange() {
        // Bob stands exactly 20 away and hears, Carol is sqrt(401), about 20.02, away and does
        // not, and Dave is in another world, so the range of 20 includes its edge.
        run("join Alice", "join Bob", "join Carol", "join Dave", "move Bob 20 64 0", "move Carol 20 64 1", "move Dave 0 64 0 nether");
        assertEquals(List.of("[Alice] [Level 1]  [Burger]  Alice: hi", "[Bob] [Level 1]  [Burger]  Alice: hi"), run("chat Alice hi"));
        // As an operator, Alice keeps the word "time", which Bob's messages below lose.
        run("op Alice");
        assertEquals(List.of("[Alice] [Level 1]  [Burger]  Alice: a time", "[Bob] [Level 1]  [Burger]  Alice: a time"), run("chat Alice a time"));
    }

    @Test
    public void filterRemovesWordsAndKicksWhenTimeRemains() {
        run("join Alice", "join Bob");
        assertEquals(List.of("[Alice] [Level 1]  [Burger]  Bob: a  b  c ", "[Bob] [Level 1]  [Burger]  Bob: a  b  c "),
                run("chat Bob a time b kanker c kkr"));
        assertEquals(List.of("[Alice] [Level 1]  [Burger]  Bob: time", "[Bob] [Level 1]  [Burger]  Bob: time", "[Bob is kicked] HAHA REKT!"),
                run("chat Bob ttimeime", "tick 1"));
    }

    @Test
    public void mutedPlayersChatReachesNobody() {
        run("join Alice", "join Bob", "perm Alice blockeco.mute", "perm Alice blockeco.unmute", "cmd Alice mute Bob");
        assertEquals(List.of("[Bob] je bent gemute!"), run("chat Bob hello"));
        run("cmd Alice unmute Bob");
        assertTrue(run("chat Bob hello").contains("[Alice] [Level 1]  [Burger]  Bob: hello"));
    }

    @Test
    public void glassBottleOnWoolBecomesAPotion() {
        run("join Alice", "hold Alice GLASS_BOTTLE 2");
        // The use line logs one line, so get(2) is the inventory line of show; only one of the two
        // bottles becomes a potion.
        assertEquals("[show Alice] inventory [0: GLASS_BOTTLE x1, 1: POTION x1]", run("use Alice WOOL", "show Alice").get(2));
    }

    @Test
    public void pvpGoesThroughOnlyWithTheListedItems() {
        run("join Alice", "join Bob", "hold Alice WOOD_SWORD");
        assertEquals(List.of("[Bob] Je bent geslagen door: Alice", "[Alice] Je hebt Bob geslagen!", "[hit went through]"), run("hit Alice Bob"));
        run("hold Alice DIAMOND_BLOCK");
        // With a block in hand the hit is cancelled and neither player is told anything.
        assertEquals(List.of("[hit cancelled]"), run("hit Alice Bob"));
    }
}
