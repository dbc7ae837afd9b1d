/*
 * Checks the commands staff use on other players. Each test grants the needed nodes, runs the
 * command as Alice and reads the result from config.yml or from the logged lines. Warps go through
 * a console command and depend on the player's level.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import org.junit.Test;

/** The commands staff use on players: jobs, levels, warps and broadcasts. */
public class StaffCommandsTest extends PluginTest {
    @Test
    public void baanSetsTheJobAndTellsBothPlayers() throws Exception {
        run("join Alice", "join Bob", "perm Alice Blockeco.job");
        // The job name's underscore is stored and shown as a space.
        assertEquals(List.of("[Alice] je hebt Bob de baan head chef gegeven!", "[Bob] Alice heeft jou de baan head chef gegeven!"),
                run("cmd Alice job Bob head_chef"));
        assertEquals("head chef", data("Bob", "job"));
        // Called as baan with only the player, the command answers with its usage line and sets no
        // job.
        assertEquals(List.of("[Alice] doe /baan [player] [baan] om iemand een baan te geven!"), run("cmd Alice baan Bob"));
    }

    @Test
    public void levelupAndLeveldownChangeTheLevel() throws Exception {
        run("join Alice", "join Bob", "perm Alice blockeco.levelup", "perm Alice blockeco.leveldown");
        run("cmd Alice levelup Bob", "cmd Alice levelup Bob");
        // Two levelups take Bob from 1 to 3, and one leveldown below brings him back to 2.
        assertEquals(3, data("Bob", "level"));
        run("cmd Alice leveldown Bob");
        assertEquals(2, data("Bob", "level"));
        // Without a player name each command gives only its usage line.
        assertEquals(List.of("[Alice] /levelup [player]", "[Alice] /leveldown [player]"), run("cmd Alice levelup", "cmd Alice leveldown"));
    }

    @Test
    public void wpSendsTheWarpFromItsLevelAndRefusesBelowIt() throws Exception {
        run("join Alice", "perm Alice Blockeco.wp");
        // At level 1 Qtraxia goes through as a console warp command; this server has no warp
        // command, hence the second line.
        assertEquals(List.of("[console runs] warp Qtraxia Alice", "[console] Unknown command: warp"), run("cmd Alice wp Alice Qtraxia"));
        assertEquals(List.of("[Alice] Je kan hier nog niet heen!"), run("cmd Alice wp Alice Rolandia"));
        assertEquals(List.of("[Alice] Je kan hier nog niet heen!"), run("cmd Alice wp Alice GrayDale"));
        // Rolandia opens at level 2 and GrayDale at level 3; below that each answers with the
        // refusal.
        edit("Alice", "level", 2);
        assertEquals("[console runs] warp Rolandia Alice", run("cmd Alice wp Alice Rolandia").get(0));
        assertEquals(List.of("[Alice] Je kan hier nog niet heen!"), run("cmd Alice wp Alice GrayDale"));
        edit("Alice", "level", 3);
        assertEquals("[console runs] warp GrayDale Alice", run("cmd Alice wp Alice GrayDale").get(0));
    }

    @Test
    public void bcBroadcastsToEveryone() {
        // Bob is in the nether, 500 away, and still gets the broadcast, unlike chat with its range
        // of 20.
        run("join Alice", "join Bob", "perm Alice blockeco.bc", "move Bob 500 64 0 nether");
        assertEquals(List.of("[Alice] [MineTopia] hello all", "[Bob] [MineTopia] hello all", "[console] [MineTopia] hello all"),
                run("cmd Alice bc hello all"));
        assertEquals(List.of("[Alice] /bc [bc]"), run("cmd Alice bc"));
        // Bob lacks blockeco.bc, so nothing is broadcast.
        assertFalse(run("cmd Bob bc hello").contains("[Alice] [MineTopia] hello"));
    }
}
