// Stand-in for the server API (stubs/): a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
