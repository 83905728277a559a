// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    public Location location;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public World getWorld() {
        return location.world;
    }

    /**
     * Just replaces the location and prints it, while Bukkit's teleport returns a boolean and can
     * fail.
     */
    public void teleport(Location to) {
        location = to;
        System.out.println(name + " moved to " + to.world.name + " " + to.x + " " + to.y + " " + to.z);
    }
}
