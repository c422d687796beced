// Bukkit API stand-in: holds 36 items and returns what does not fit.
package org.bukkit.inventory;

import java.util.*;

public class Inventory extends ArrayList<ItemStack> {
    public Map<Integer, ItemStack> addItem(ItemStack item) { return size() < 36 && add(item) ? Map.of() : Map.of(0, item); }
}
