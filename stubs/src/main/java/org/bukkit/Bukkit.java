// Bukkit API and Minecraft server stand-in: enables the plugin and runs typed lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    static final PluginManager manager = new PluginManager();
    static final List<ShapelessRecipe> recipes = new ArrayList<>();
    static final Map<String, Player> players = new HashMap<>();
    static final World world = new World();
    static final CommandSender console = new CommandSender() {};
    static JavaPlugin plugin;

    public static PluginManager getPluginManager() { return manager; }
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public static void addRecipe(ShapelessRecipe recipe) { recipes.add(recipe); }

    // A player joins when first named
    static Player join(String name) { return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name)); }

    // Creates the plugin that plugin.yml names and enables it
    public static void load() throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.description = new JavaPlugin.Description(yml.getProperty("name"), yml.getProperty("version"));
        plugin.onEnable();
    }

    // Runs a line "SENDER ACTION...": op, craft, shoot, or a command
    public static void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        CommandSender sender = words[0].equalsIgnoreCase("console") ? console : join(words[0]);
        String[] args = Arrays.copyOfRange(words, 2, words.length);
        if (words[1].equals("op") && sender == console) {
            join(args[0]).op = true;
        } else if (words[1].equals("craft")) {
            // Each recipe with exactly these ingredients, in any order, gives its result
            List<String> items = Arrays.stream(args).map(String::toUpperCase).sorted().toList();
            for (ShapelessRecipe recipe : recipes) {
                if (recipe.ingredients().stream().map(Material::name).sorted().toList().equals(items)) ((Player) sender).getInventory().addItem(recipe.getResult());
            }
        } else if (words[1].equals("shoot")) {
            // The crossbow is loaded with the first item, then the firework bursts at the spawn
            Inventory inventory = ((Player) sender).getInventory();
            Firework firework = new Firework(world, new Location(0, 64, 0), new HashMap<>());
            manager.callEvent(new EntityShootBowEvent(sender, inventory.isEmpty() ? null : inventory.remove(0), firework));
            manager.callEvent(new FireworkExplodeEvent(firework));
        } else {
            plugin.onCommand(sender, new Command(words[1]), words[1], args);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) run(in.nextLine());
        plugin.onDisable();
    }
}
