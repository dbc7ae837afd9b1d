/*
 * Checks the playtime counter and the hourly pay it triggers. Each 100 ticks add 5 seconds to an
 * online player. These roll over at 60 seconds, 60 minutes and 24 hours, and every hour pays by
 * level. The sidebar is checked too, along with the repeating tasks still pending after a player
 * quits and rejoins.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.Bukkit;
import org.junit.Test;

/** Playtime with hourly pay by level, and the sidebar. */
public class PlaytimeTest extends PluginTest {
    @Test
    public void everyHundredTicksAddsFiveSeconds() throws Exception {
        // 99 ticks add nothing; only the hundredth adds the 5 seconds.
        run("join Alice", "tick 99");
        assertEquals(0, data("Alice", "secstotal"));
        run("tick 1");
        assertEquals(5, data("Alice", "secstotal"));
        // The 100 ticks while Alice is offline count nothing for her, so rejoining and 100 more
        // give 10.
        run("quit Alice", "tick 100", "join Alice", "tick 100");
        assertEquals(10, data("Alice", "secstotal"));
    }

    @Test
    public void secondsRollIntoMinutesHoursAndDaysAndEachHourPaysByLevel() throws Exception {
        run("join Alice");
        edit("Alice", "secstotal", 55);
        edit("Alice", "minstotal", 59);
        edit("Alice", "hourstotal", 23);
        edit("Alice", "level", 3);
        // 55 + 5 = 60 seconds makes minute 60, which makes hour 24, which makes day 1, leaving the
        // rest 0. The hour pays 750 at level 3, so 5000 becomes 5750.
        assertTrue(run("tick 100").contains("[Alice] Je hebt 750 ontvangen"));
        assertEquals(0, data("Alice", "secstotal"));
        assertEquals(0, data("Alice", "minstotal"));
        assertEquals(0, data("Alice", "hourstotal"));
        assertEquals(1, data("Alice", "daystotal"));
        assertEquals(5750, data("Alice", "money"));

        edit("Alice", "secstotal", 55);
        edit("Alice", "minstotal", 59);
        edit("Alice", "level", 7);
        // At level 7 the hour pays 3500, so 5750 becomes 9250 and hourstotal goes from 0 to 1.
        assertTrue(run("tick 100").contains("[Alice] Je hebt 3500 ontvangen"));
        assertEquals(9250, data("Alice", "money"));

        edit("Alice", "secstotal", 55);
        edit("Alice", "minstotal", 59);
        edit("Alice", "level", 13);
        run("tick 100", "stop");
        // At level 13 the hour pays nothing, so stop saves 9250 with hourstotal 2.
        assertEquals(9250, data("Alice", "money"));
        assertEquals(2, data("Alice", "hourstotal"));
    }

    @Test
    public void sidebarShowsTimeBalanceLevelAndJob() throws Exception {
        // Keeps only the lines of show and drops their prefix, so sidebar entries can be compared
        // as plain text.
        List<String> lines = run("join Alice", "tick 100", "show Alice").stream()
                .filter(line -> line.startsWith("[show Alice] ") && !line.isBlank())
                .map(line -> line.substring("[show Alice] ".length()).trim()).collect(Collectors.toList());
        int top = lines.indexOf("sidebar 'MineTopia!'");
        // The time entry changes with the clock, so only its HH:mm shape is checked before it is
        // replaced.
        assertTrue(lines.get(top + 2).matches("\\d\\d:\\d\\d"));
        lines.set(top + 2, "HH:mm");
        // Empty entries are dropped, leaving label and value pairs in the sidebar's order.
        assertEquals(List.of("Tijd:", "HH:mm", "Banksaldo:", "€ 5000", "Level:", "1", "Baan:", "Burger"),
                lines.subList(top + 1, lines.size()).stream().filter(l -> !l.isEmpty()).collect(Collectors.toList()));

        int tasks = Bukkit.getScheduler().getPendingTasks().size();
        run("quit Alice", "join Alice", "quit Alice", "join Alice");
        // After two rounds of quitting and rejoining, the number of pending tasks is as it was
        // before, so rejoining leaves no extra scheduled task behind.
        assertEquals(tasks, Bukkit.getScheduler().getPendingTasks().size());
    }
}
