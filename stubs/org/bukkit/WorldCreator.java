// Stand-in for the server API.
package org.bukkit;

public class WorldCreator {
    final String name;

    public WorldCreator(String name) {
        this.name = name;
    }

    /**
     * The seed is ignored here, unlike in Bukkit.
     */
    public WorldCreator seed(long seed) {
        return this;
    }

    public WorldCreator environment(World.Environment environment) {
        return this;
    }
}
