// Bukkit API stand-in: the console prints what it is sent and holds every permission.
package org.bukkit.command;

import org.bukkit.ChatColor;

public interface CommandSender {
    default void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
    default boolean hasPermission(String name) { return true; }
}
