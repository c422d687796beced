// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Map;
import org.bukkit.*;
import org.bukkit.metadata.FixedMetadataValue;

public record Firework(World getWorld, Location getLocation, Map<String, FixedMetadataValue> metadata) {
    /**
     * Replaces other plugins' values, unlike Bukkit.
     */
    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
}
