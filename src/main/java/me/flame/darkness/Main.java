/*
 * Starts the plugin by creating one mode toggle and registering it with Bukkit.
 */
package me.flame.darkness;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        DarkEnable turnOn = new DarkEnable();
        getCommand("vampire").setExecutor(turnOn);
        // The same object is the listener, so the command's toggle reaches these handlers.
        getServer().getPluginManager().registerEvents(turnOn, this);
    }
}
