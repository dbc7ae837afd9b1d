// Stand-in for the server API (stubs/): a click on a slot of the inventory a player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final int slot;
    private final boolean rightClick;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot, boolean rightClick) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
        this.rightClick = rightClick;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getSlot() {
        return slot;
    }

    /** The item in the clicked slot, or null when it is empty. */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    public boolean isRightClick() {
        return rightClick;
    }

    public boolean isLeftClick() {
        return !rightClick;
    }
}
