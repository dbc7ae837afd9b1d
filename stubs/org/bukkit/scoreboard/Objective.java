// Stand-in for the server API (stubs/): a titled list of entries with scores.
package org.bukkit.scoreboard;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Objective {
    private final Map<String, Score> scores = new LinkedHashMap<>();
    private DisplaySlot displaySlot;
    private String displayName;

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        displaySlot = slot;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, Score::new);
    }

    /** The entries as shown: the highest score on top. */
    public List<String> getLines() {
        return scores.values().stream().sorted(Comparator.comparingInt(Score::getScore).reversed())
                .map(Score::getEntry).collect(Collectors.toList());
    }
}
