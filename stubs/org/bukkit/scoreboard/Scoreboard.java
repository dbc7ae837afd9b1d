// Stand-in for the server API (stubs/): a set of objectives that a player can be shown.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    /** The objective shown in that slot, or null. */
    public Objective getObjective(DisplaySlot slot) {
        return objectives.stream().filter(o -> o.getDisplaySlot() == slot).findFirst().orElse(null);
    }
}
