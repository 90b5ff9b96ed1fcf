// Bukkit stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only a few of Bukkit's materials.
     */
    TORCH, ROTTEN_FLESH, PORKCHOP, BEEF, RABBIT, MUTTON, COD, SALMON, CHICKEN, PUFFERFISH, TROPICAL_FISH
}
