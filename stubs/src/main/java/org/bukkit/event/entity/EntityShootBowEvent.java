// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.inventory.ItemStack;

public record EntityShootBowEvent(Object getEntity, ItemStack getConsumable, Object getProjectile) {}
