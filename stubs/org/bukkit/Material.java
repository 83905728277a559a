// Stand-in for the server API.
package org.bukkit;

public enum Material {
    AIR, VOID_AIR, STONE, RED_STAINED_GLASS
}
