// Stand-in for the server API (stubs/): numbered slots of items, with a title.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The item in the slot, or null when it is empty. */
    public ItemStack getItem(int slot) {
        return empty(items[slot]) ? null : items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public boolean contains(Material type) {
        return type != Material.AIR && find(type) >= 0;
    }

    /** Adds each stack to a stack of its type, else to the first empty slot; what finds no room is dropped. */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int slot = find(stack.getType());
            if (slot < 0) {
                slot = find(Material.AIR);
                if (slot >= 0) {
                    items[slot] = new ItemStack(stack.getType(), 0);
                    items[slot].setItemMeta(stack.getItemMeta());
                }
            }
            if (slot >= 0) {
                items[slot].setAmount(items[slot].getAmount() + stack.getAmount());
            }
        }
    }

    /** Takes each stack's amount of its type, from as many slots as it needs. */
    public void removeItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int slot = find(stack.getType()); left > 0 && slot >= 0; slot = find(stack.getType())) {
                int taken = Math.min(left, items[slot].getAmount());
                items[slot].setAmount(items[slot].getAmount() - taken);
                left -= taken;
                if (items[slot].getAmount() == 0) {
                    items[slot] = null;
                }
            }
        }
    }

    /** The items in their slots, empty slots left out. */
    public List<String> describe() {
        List<String> shown = new ArrayList<>();
        for (int slot = 0; slot < items.length; slot++) {
            if (!empty(items[slot])) {
                shown.add(slot + ": " + items[slot]);
            }
        }
        return shown;
    }

    /** The first slot holding that type, AIR meaning an empty slot; -1 when there is none. */
    private int find(Material type) {
        for (int slot = 0; slot < items.length; slot++) {
            if (empty(items[slot]) ? type == Material.AIR : items[slot].getType() == type) {
                return slot;
            }
        }
        return -1;
    }

    private static boolean empty(ItemStack item) {
        return item == null || item.getType() == Material.AIR;
    }
}
