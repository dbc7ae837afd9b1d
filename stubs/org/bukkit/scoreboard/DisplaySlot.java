// Stand-in for the server API (stubs/): where an objective is shown.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
