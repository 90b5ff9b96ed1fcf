// Bukkit server stand-in: enables the plugin, then runs one action a line from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class with its own main loop here; Bukkit's Server is an interface.
 */
public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager getPluginManager() {
        // Ignores the plugin argument and just appends the listener.
        return (listener, plugin) -> listeners.add(listener);
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Runs every public annotated method whose first parameter accepts the event, in
                // whatever order reflection lists them, with none of Bukkit's priority ordering.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            String label = words[1].substring(1);
            Player player = server.players.get(words[0]);
            switch (words[1]) {
                case "join" -> {
                    server.players.put(words[0], player = new Player(words[0], words.length > 2 && words[2].equals("op")));
                    PlayerJoinEvent event = new PlayerJoinEvent(player, words[0] + " joined the game");
                    server.callEvent(event);
                    System.out.println(event.getJoinMessage());
                }
                case "move" -> server.callEvent(new PlayerMoveEvent(player, new Location(new Block(Integer.parseInt(words[2])))));
                case "eat" -> server.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(words[2]), 1)));
                case "respawn" -> server.callEvent(new PlayerRespawnEvent(player));
                default -> server.getCommand(label).execute(player != null ? player : new CommandSender("CONSOLE", true),
                        label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
