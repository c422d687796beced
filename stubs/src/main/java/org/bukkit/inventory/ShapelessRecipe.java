// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapelessRecipe(ItemStack getResult, List<Material> ingredients) {
    /**
     * The key is dropped here.
     */
    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this(result, new ArrayList<>()); }
    public ShapelessRecipe addIngredient(Material ingredient) { ingredients.add(ingredient); return this; }
}
