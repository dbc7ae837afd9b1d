// Stand-in for the server API (stubs/): a world of the stand-in server, holding the players who stand in it.
package org.bukkit;

import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.entity.Player;

public class World {
    private final Server server;
    private final String name;

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The online players in this world. */
    public List<Player> getPlayers() {
        return server.getOnlinePlayers().stream().filter(p -> p.getWorld() == this).collect(Collectors.toList());
    }
}
