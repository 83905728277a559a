// Stand-in for the server API.
package org.bukkit;

public class Location {
    public final World world;
    /**
     * Unlike Bukkit, these cannot change.
     */
    public final double x, z;
    public double y;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setY(double y) {
        this.y = y;
    }
}
