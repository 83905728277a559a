// Stand-in for the server API: a flat world, stone below y 64.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {
    public enum Environment { NORMAL }

    public final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Spawn is fixed at (0, 64, 0) here; a Bukkit world has its own spawn point.
     */
    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }

    public int getMinHeight() {
        return -64;
    }

    public int getMaxHeight() {
        return 320;
    }

    public Block getBlockAt(int x, int y, int z) {
        Material type = y < getMinHeight() || y >= getMaxHeight() ? Material.VOID_AIR : y < 64 ? Material.STONE : Material.AIR;
        return blocks.computeIfAbsent(List.of(x, y, z), at -> new Block(type));
    }

    public Block getBlockAt(Location at) {
        return getBlockAt((int) at.x, (int) at.y, (int) at.z);
    }

    public int getHighestBlockYAt(Location at) {
        int y = getMaxHeight() - 1;
        while (y > getMinHeight() && getBlockAt((int) at.x, y, (int) at.z).getType() == Material.AIR) {
            y--;
        }
        return y;
    }
}
