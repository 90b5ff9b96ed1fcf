// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory {
    /**
     * Bukkit's addItem takes several items and returns the leftovers.
     */
    void addItem(ItemStack item);
}
