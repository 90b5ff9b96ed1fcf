// Bukkit stand-in: prints each thing the player gets as a message.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
    private int foodLevel = 20;

    public Player(String name, boolean op) {
        super(name, op);
    }

    public String getDisplayName() {
        return name;
    }

    public PlayerInventory getInventory() {
        // Each added item is printed as its amount and type, and not stored.
        return item -> sendMessage(item.getAmount() + " " + item.getType());
    }

    public void updateInventory() {
    }

    /**
     * The effect is printed, not applied.
     */
    public void addPotionEffect(PotionEffect effect) {
        sendMessage(effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier());
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        sendMessage("food " + foodLevel);
    }
}
