// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    public record Description(String getName, String getVersion) {}

    public Description description;
    public Description getDescription() { return description; }
    /**
     * A plain named logger, without Bukkit's plugin-name prefix.
     */
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
