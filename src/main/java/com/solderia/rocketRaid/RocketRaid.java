package com.solderia.rocketRaid;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FireworkExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public final class RocketRaid extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        // Register listening events
        Bukkit.getPluginManager().registerEvents(this, this);

        // Register recipe (gives rocket, name is "Rocket")
        this.registerRocketRecipe();

        getLogger().info("RocketRaid enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("RocketRaid disabled.");
    }

    @EventHandler
    public void onShoot(EntityShootBowEvent event) {
        // The shoot event fires for any bow or crossbow shot, so non-firework projectiles are
        // dropped first.
        if (!(event.getProjectile() instanceof Firework)) return;

        // Gets firework
        Firework firework = (Firework) event.getProjectile();

        // Gets player
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();

        // Checks if ammo is a rocket and gets its meta information
        ItemStack ammo = event.getConsumable();
        // The consumable may be null, and getItemMeta is only read once hasItemMeta has confirmed
        // there is meta.
        if (ammo == null || ammo.getType() != Material.FIREWORK_ROCKET || !ammo.hasItemMeta()) return;
        // The match is by display name only, ignoring case. The give command and the recipe both
        // set "Rocket", so all three strings must change together or given and crafted rockets
        // stop exploding.
        ItemMeta meta = ammo.getItemMeta();

        // Checks if rocket is the special one
        if (!meta.hasDisplayName() || !meta.getDisplayName().equalsIgnoreCase("Rocket")) return;

        // Tags the firework
        firework.setMetadata("rpg_firework", new FixedMetadataValue(this, true));
        // The metadata key must match the check in onFireworkExplode. Fixed metadata lives in
        // memory only, so tagged fireworks lose it when the server restarts.
        getLogger().info("Rocket tagged by " + player.getName());

    }

    /**
     * Only fireworks tagged in onShoot cause an explosion of power 4 that breaks blocks but sets
     * no fire.
     */
    @EventHandler
    public void onFireworkExplode(FireworkExplodeEvent event) {
        // Gets firework
        Firework firework = event.getEntity();


        // Checks if firework has the metadata
        if (!firework.hasMetadata("rpg_firework")) return;

        // BOOM ;)
        firework.getWorld().createExplosion(firework.getLocation(), 4F, false, true);
        getLogger().info("BOOM!");
    }

    // when the command is active
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // If command is not rocketraid return false
        if (!command.getName().equalsIgnoreCase("rocketraid")) {
            // Returning false makes Bukkit show the plugin.yml usage text.
            return false;
        }

        // This means /rocketraid
        if (args.length == 0) {
            sender.sendMessage(ChatColor.GOLD + "RocketRaid v" + getDescription().getVersion() + ChatColor.WHITE + " by " + ChatColor.AQUA + "Alex Doe");

            return true;
        }

        // This means /rocketraid give
        if (args[0].equalsIgnoreCase("give")) {
            // The player does not have permission
            if (!sender.hasPermission("rocketraid.give")) {
                sender.sendMessage(ChatColor.RED + "You don't have permission to use this.");
                return true;
            }

            // Pick the target: /rocketraid give xyz, or the sender
            Player target;
            // A second argument always picks the target; any later arguments are ignored.
            if (args.length >= 2) {
                // get specified player
                target = Bukkit.getPlayer(args[1]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + "Player not found.");
                    return true;
                }
            } else {
                // if no player specified, check if sender is a player
                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.RED + "Console must specify a player.");
                    return true;
                }
                target = (Player) sender;
            }

            // Create rocket item
            ItemStack rocket = new ItemStack(Material.FIREWORK_ROCKET, 1);
            ItemMeta meta = rocket.getItemMeta();
            if (meta != null) {
                meta.setDisplayName("Rocket");
                rocket.setItemMeta(meta);
            }

            // Give rocket to player
            if (!target.getInventory().addItem(rocket).isEmpty()) {
                sender.sendMessage(ChatColor.RED + "Inventory is full.");
                return true;
            }
            target.sendMessage(ChatColor.GREEN + "You have received a Rocket firework!");
            // This is a reference comparison, so a player giving to themselves gets only one
            // message.
            if (sender != target) {
                sender.sendMessage(ChatColor.GREEN + "Gave a Rocket to " + target.getName());
            }

            return true;
        }

        // Returning true here stops Bukkit from also printing the plugin.yml usage.
        sender.sendMessage(ChatColor.RED + "Usage: /rocketraid give [player]");
        return true;
    }

    /**
     * The crafted item must carry the same name as the one built in onCommand.
     */
    private void registerRocketRecipe() {
        // Make the item
        ItemStack rocket = new ItemStack(Material.FIREWORK_ROCKET,1);
        ItemMeta meta = rocket.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Rocket");
            rocket.setItemMeta(meta);
        }

        NamespacedKey key = new NamespacedKey(this, "rocket_firework");
        ShapelessRecipe recipe = new ShapelessRecipe(key, rocket);

        // Recipe: gunpowder + paper + fire charge -> that gives rocket
        recipe.addIngredient(Material.GUNPOWDER);
        recipe.addIngredient(Material.PAPER);
        recipe.addIngredient(Material.FIRE_CHARGE);

        Bukkit.addRecipe(recipe);
    }
}
