/*
 * Checks what enabling, joining, reloading and disabling do to config.yml. A player's data is
 * written on join and changed in memory by play. The test shows the death penalty reaching the
 * file only on stop, and a reload reading the file back in.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Enable and disable, join, /BlockReload and the death penalty. */
public class LifecycleTest extends PluginTest {
    @Test
    public void enableWritesTheBundledDefaults() throws Exception {
        // Present straight after start(), before any player has joined.
        assertEquals(20, config().get("settings.blockDistance"));
    }

    @Test
    public void newPlayerGetsDefaultsAndReturningPlayerKeepsValues() throws Exception {
        assertTrue(run("join Alice", "show Alice").get(0).startsWith("[show Alice] ADVENTURE, walk speed 0.3,"));
        assertEquals("Alice", data("Alice", "naam"));
        assertEquals(1, data("Alice", "level"));
        assertEquals(5000, data("Alice", "money"));
        for (String total : new String[] {"secstotal", "minstotal", "hourstotal", "daystotal"}) {
            assertEquals(0, data("Alice", total));
        }
        assertEquals(20, data("Alice", "fitness"));
        assertEquals("Burger", data("Alice", "job"));

        // The plug-in is disabled before the file is edited, and start() then builds a new server
        // on the same folder, so the edited values are what it loads.
        run("quit Alice", "stop");
        edit("Alice", "fitness", 100);
        edit("Alice", "money", 7);
        start();
        // Fitness 100 gives walk speed 1.0, where the default 20 gave 0.3.
        assertTrue(run("join Alice", "show Alice").get(0).contains("walk speed 1.0,"));
        assertEquals(100, data("Alice", "fitness"));
        assertEquals(7, data("Alice", "money"));
        assertTrue(run("tick 100", "show Alice").contains("[show Alice] sidebar 'MineTopia!'"));
        assertEquals(5, data("Alice", "secstotal"));
    }

    @Test
    public void deathPenaltyIsSavedOnDisable() throws Exception {
        run("join Alice", "die Alice");
        // The death costs 1000 in memory only, so the file keeps 5000 until stop writes 4000.
        assertEquals(5000, data("Alice", "money"));
        run("stop");
        assertEquals(4000, data("Alice", "money"));
    }

    @Test
    public void reloadDropsWhatIsNotSaved() throws Exception {
        // BlockReload reads the file back in, so the unsaved 1000 penalty is lost and stop writes
        // 5000 again.
        run("join Alice", "op Alice", "die Alice", "cmd Alice BlockReload", "stop");
        assertEquals(5000, data("Alice", "money"));
    }
}
