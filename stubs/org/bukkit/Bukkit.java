// Stand-in for the server API.
package org.bukkit;

import java.util.*;

import net.kyori.adventure.text.Component;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static final Map<String, World> worlds = new LinkedHashMap<>();
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    private static final ConsoleCommandSender console = () -> "Console";

    /**
     * Replaces any world of that name with a fresh one, while Bukkit returns a world already
     * loaded under that name.
     */
    public static World createWorld(WorldCreator creator) {
        worlds.put(creator.name, new World(creator.name));
        return worlds.get(creator.name);
    }

    public static List<World> getWorlds() {
        return List.copyOf(worlds.values());
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        boolean done = command != null
                && command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        if (!done) {
            sender.sendMessage(Component.text(command == null ? "Unknown command" : command.usage.replace("<command>", words[0])));
        }
        return done;
    }
}
