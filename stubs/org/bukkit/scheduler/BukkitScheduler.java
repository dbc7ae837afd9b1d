// Stand-in for the server API (stubs/): one-off and repeating tasks, run as the server's ticks advance.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int lastId;
    private long currentTick;

    private static final class Task {
        final Runnable runnable;
        final long period;
        long due;

        /** A period of 0 runs the task once. */
        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private int schedule(Runnable task, long delay, long period) {
        tasks.put(++lastId, new Task(task, currentTick + delay, period));
        return lastId;
    }

    /** Runs the task first after delay ticks, then every period ticks; returns its id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(task, Math.max(1, delay), Math.max(1, period));
    }

    /** Runs the task once, at the next tick; returns its id. */
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
        return schedule(task, 1, 0);
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    /** The tasks that are still to run. */
    public List<Runnable> getPendingTasks() {
        return tasks.values().stream().map(task -> task.runnable).toList();
    }

    /** Advances one tick and runs the tasks that are due. */
    public void tick() {
        currentTick++;
        for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
            Task task = entry.getValue();
            if (task.due <= currentTick && tasks.containsKey(entry.getKey())) {
                if (task.period == 0) {
                    tasks.remove(entry.getKey());
                } else {
                    task.due += task.period;
                }
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
