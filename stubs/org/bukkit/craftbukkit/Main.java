// Stand-in for the server's start and a world manager.
package org.bukkit.craftbukkit;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Main {

    /**
     * Unlike CraftBukkit's Main, which boots a full server, this only resets Bukkit's static maps,
     * adds one world, the given players and a world command, then enables the class named as main
     * in plugin.yml.
     */
    public static void start(String... players) throws Exception {
        Bukkit.worlds.clear();
        Bukkit.players.clear();
        Bukkit.commands.clear();
        World world = new World("world");
        Bukkit.worlds.put("world", world);
        for (String entry : players) {
            String name = entry.replaceFirst("^op:", "");
            Bukkit.players.put(name, new Player(name, !name.equals(entry), world.getSpawnLocation()));
        }
        Command manager = new Command("world", "/world delete <world>");
        manager.setExecutor((sender, command, label, args) -> {
            if (args.length != 2 || !args[0].equals("delete") || Bukkit.worlds.remove(args[1]) == null) {
                return false;
            }
            System.out.println("Deleted world " + args[1]);
            return true;
        });
        Bukkit.commands.put("world", manager);

        Map<String, Object> descriptor = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) descriptor.get("commands"))
                .forEach((name, command) -> Bukkit.commands.put(name, new Command(name, command.get("usage"))));
        ((JavaPlugin) Class.forName((String) descriptor.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] parts = input.nextLine().split(": ", 2);
            CommandSender sender = parts.length == 2 ? Bukkit.players.get(parts[0]) : Bukkit.getConsoleSender();
            Bukkit.dispatchCommand(sender, parts[parts.length - 1].replaceFirst("^/", ""));
        }
    }
}
