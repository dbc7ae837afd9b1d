// Stand-in for the server API (stubs/): a number of items of one type, with their meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(int typeId) {
        this(Material.values()[typeId]);
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.ordinal();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of the meta: changes count once it is set back. */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.copy();
        return true;
    }

    @Override
    public String toString() {
        String name = meta.getDisplayName();
        return type + " x" + amount + (name == null ? "" : " '" + name + "'");
    }
}
