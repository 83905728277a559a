// Stand-in for the server API; its worlds are all of the normal kind.
package org.bukkit;

public class WorldCreator {
    final String name;
    long seed;

    public WorldCreator(String name) {
        this.name = name;
    }

    public WorldCreator seed(long seed) {
        this.seed = seed;
        return this;
    }

    public WorldCreator environment(World.Environment environment) {
        return this;
    }
}
