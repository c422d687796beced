/*
 * Drives the plugin through the stub server: each test feeds typed lines to Bukkit.run and
 * compares all text printed to standard output, where player chat carries a bracketed name prefix
 * and console replies do not.
 */
package com.solderia.rocketRaid;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class RocketRaidTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final String BOOM = "Explosion at Location[x=0.0, y=64.0, z=0.0] power 4.0 fire false breakBlocks true\n";

    @BeforeClass
    public static void enable() throws Exception {
        // Redirecting before load also captures anything printed while the plugin enables, and
        // autoflush puts each line in the buffer at once.
        System.setOut(new PrintStream(out, true));
        Bukkit.load();
    }

    // Runs the lines and returns what they printed
    static String run(String... lines) throws Exception {
        // The buffer is shared by all tests, so without this a call would also return output left
        // by earlier calls.
        out.reset();
        for (String line : lines) Bukkit.run(line);
        return out.toString();
    }

    @Test
    public void showsVersionOrUsage() throws Exception {
        assertEquals("RocketRaid v1.0 by Alex Doe\n[Ann] Usage: /rocketraid give [player]\n", run("console rocketraid", "Ann rocketraid help"));
    }

    @Test
    public void givesRocket() throws Exception {
        String refusals = "[Bob] You don't have permission to use this.\nConsole must specify a player.\nPlayer not found.\n";
        assertEquals(refusals, run("Bob rocketraid give", "console rocketraid give", "console rocketraid give Nobody"));
        String gifts = "[Bob] You have received a Rocket firework!\nGave a Rocket to Bob\n[Bob] You have received a Rocket firework!\n";
        // Lookup ignores case, so bob finds the Bob who joined above, and the reply uses his
        // stored name.
        assertEquals(gifts, run("console rocketraid give bob", "console op Bob", "Bob rocketraid give"));
    }

    @Test
    public void onlyRocketsExplode() throws Exception {
        // A wrong grid crafts nothing, a given and a crafted Rocket explode, then none is left
        run("Cal craft paper", "console rocketraid give Cal");
        // Three shots: the given Rocket, then the crafted one, then an empty inventory that fires
        // nothing, hence two explosions.
        assertEquals(BOOM + BOOM, run("Cal shoot", "Cal craft fire_charge paper gunpowder", "Cal shoot", "Cal shoot"));
        Bukkit.getPlayer("cal").getInventory().addItem(new ItemStack(Material.FIREWORK_ROCKET, 1));
        assertEquals("", run("Cal shoot")); // no name
    }
}
