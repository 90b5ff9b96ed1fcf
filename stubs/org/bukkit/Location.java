// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Holds only a block, unlike Bukkit's Location, which holds a world and coordinates.
 */
public record Location(Block getBlock) {
}
