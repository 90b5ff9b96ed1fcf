/*
 * Lets a permitted player switch a server-wide "reverse vampire" mode on and off. While the mode
 * is on, darkness causes harmful effects, full light gives resistance, respawns give torches and
 * eating raw meat or fish poisons the player. The boolean flag is the only shared state. The
 * command flips it and every event handler reads it, so the same instance must serve as both
 * executor and listener.
 */
package me.flame.darkness;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DarkEnable implements CommandExecutor, Listener {
    /**
     * Starts false, so every handler does nothing until the command has been run once.
     */
    public boolean check;


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A console sender fails the instanceof test and gets the refusal message even though it
        // may hold the permission.
        if (sender instanceof Player && sender.hasPermission("vampire")) {
            // Each accepted call flips the flag and broadcasts the change to all online players,
            // not only the sender.
            if (check == true) {
                check = false;
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.sendMessage(ChatColor.BLUE + ("You are no longer a reverse vampire!"));
                }
            } else {
                check = true;
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.sendMessage(ChatColor.BLUE + ("You are now a reverse vampire!"));
                    all.sendMessage(ChatColor.BLUE + ("A couple of things to know, stay in the light and don't consume blood!"));
                }
            }
        } else {
            sender.sendMessage("You don't have permission to use that!");
        }
        // Returns true on every path, so Bukkit never prints the command's usage text.
        return true;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        // Replaces the join message only while the mode is on; otherwise the server's default
        // message stays.
        if(check == true){
            e.setJoinMessage(ChatColor.GREEN+("Welcome to the server of reverse vampires, " + player.getDisplayName() + ", and now you're one now too! A couple of things to know, stay in the light and don't consume blood! Have fun!"));
        }
    }
    @EventHandler
    public void torch(PlayerRespawnEvent e){
        if(check == true) {
            Player player = e.getPlayer();
            // Given on every respawn while the mode is on, so repeated deaths keep adding 32
            // torches.
            ItemStack item = new ItemStack(Material.TORCH, 32);
            e.getPlayer().getInventory().addItem(item);
            player.updateInventory();
        }
    }

    @EventHandler
    public void onEnterDark(PlayerMoveEvent event) {
        // Reads the light at the destination block, which ranges from 0 to 15.
        Block block = event.getTo().getBlock();
        int lightLevel = block.getLightLevel();
        if (check == true) {
            // Move events fire often, so these 60-tick effects keep being renewed while the player
            // stays below light 8. Light levels 8 through 14 change nothing, and only level 15
            // grants resistance.
            if (lightLevel < 8) {
                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 60, 2));
                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1));
                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 1));
                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 60, 3));
            } else if (lightLevel == 15) {
                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 120, 1));
            }
        }
    }

    @EventHandler
    public void onEatMeat(PlayerItemConsumeEvent event){
        if (check == true) {
            Player player = event.getPlayer();
            ItemStack item = event.getItem();

            // Each listed food poisons the player for 100 ticks and subtracts food points by
            // group: rotten flesh 8, pork, beef and rabbit 6, mutton, cod, salmon and chicken 4,
            // pufferfish and tropical fish 2. Any other item is left alone.
            switch (item.getType()) {
                case ROTTEN_FLESH:
                    player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
                    player.setFoodLevel(player.getFoodLevel() - 8);
                    break;
                case PORKCHOP:
                case BEEF:
                case RABBIT:
                    player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
                    player.setFoodLevel(player.getFoodLevel() - 6);
                    break;
                case MUTTON:
                case COD:
                case SALMON:
                case CHICKEN:
                    player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
                    player.setFoodLevel(player.getFoodLevel() - 4);
                    break;
                case PUFFERFISH:
                case TROPICAL_FISH:
                    player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
                    player.setFoodLevel(player.getFoodLevel() - 2);
                    break;
            }
        }
    }
}
