// Bukkit API stand-in: a player holds permissions only as an operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory();
    public boolean op;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public Inventory getInventory() { return inventory; }
    /**
     * Ignores the permission name and returns op, unlike Bukkit.
     */
    public boolean hasPermission(String name) { return op; }
    public void sendMessage(String message) { CommandSender.super.sendMessage("[" + name + "] " + message); }
}
