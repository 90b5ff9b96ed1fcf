// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours.
     */
    BLUE('9'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
