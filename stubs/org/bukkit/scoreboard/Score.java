// Stand-in for the server API (stubs/): one entry of an objective and its score.
package org.bukkit.scoreboard;

public class Score {
    private final String entry;
    private int score;

    public Score(String entry) {
        this.entry = entry;
    }

    public String getEntry() {
        return entry;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int value) {
        score = value;
    }
}
