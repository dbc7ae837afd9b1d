// Stand-in for the server API (stubs/): an entity with a name, a game mode, an inventory and an inventory open on screen.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    public HumanEntity(String name, Location location) {
        super(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public void openInventory(Inventory shown) {
        openInventory = shown;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** The inventory on screen, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
