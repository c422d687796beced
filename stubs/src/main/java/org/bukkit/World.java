// Bukkit API stand-in: a world that prints its explosions.
package org.bukkit;

public class World {
    public void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        System.out.println("Explosion at " + location + " power " + power + " fire " + setFire + " breakBlocks " + breakBlocks);
    }
}
