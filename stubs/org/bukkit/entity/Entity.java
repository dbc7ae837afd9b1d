// Stand-in for the server API (stubs/): something with an identity and a place in a world.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final UUID uniqueId;
    private Location location;

    public Entity(UUID uniqueId, Location location) {
        this.uniqueId = uniqueId;
        this.location = location;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location to) {
        location = to;
    }
}
