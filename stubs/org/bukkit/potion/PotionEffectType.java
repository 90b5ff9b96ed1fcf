// Bukkit stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
    /**
     * Only six of Bukkit's effect types.
     */
    CONFUSION, BLINDNESS, WITHER, WEAKNESS, DAMAGE_RESISTANCE, POISON
}
