// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    AQUA, GOLD, GREEN, RED, WHITE;

    // The section sign, then the colour's code
    @Override
    public String toString() { return "\u00a7" + "b6acf".charAt(ordinal()); }
    public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}
