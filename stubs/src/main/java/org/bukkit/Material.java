// Bukkit API stand-in.
package org.bukkit;

public enum Material { FIRE_CHARGE, FIREWORK_ROCKET, GUNPOWDER, PAPER }
