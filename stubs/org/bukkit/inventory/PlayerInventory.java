// Stand-in for the server API (stubs/): a player's inventory; slot 0 is the hand, and the helmet is kept apart.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private ItemStack helmet;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    /** The stack in hand, or AIR when the hand is empty. */
    public ItemStack getItemInHand() {
        ItemStack held = getItem(0);
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public void setItemInHand(ItemStack item) {
        setItem(0, item);
    }

    /** The helmet, or null when none is worn. */
    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack item) {
        helmet = item;
    }
}
