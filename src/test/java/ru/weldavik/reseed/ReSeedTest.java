/*
 * Runs the plugin's nextseed command on the in-memory server that Main.start builds, judging
 * results by Bukkit's static maps and by sender output captured from standard output. The cases
 * are a successful reseed that deletes the previous world, a sender that is neither player nor
 * console, and a failure to create a world or to find a landing spot.
 */
package ru.weldavik.reseed;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.*;
import java.util.Set;

import org.bukkit.*;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.mockito.MockedStatic;

class ReSeedTest {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Player alice;

    // Senders print what they are told.
    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(console, true));
        // Main.start clears the static maps, so each test begins with one world, op Alice and
        // non-op Bob at its spawn.
        Main.start("op:Alice", "Bob");
        alice = Bukkit.players.get("Alice");
    }

    private void assertShown(String line) {
        assertTrue(console.toString().contains(line));
    }

    private void nextseedFromConsole() {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "nextseed");
    }

    @Test
    void nextseedMovesOpsToANewWorldAndDeletesThePrevious() {
        Player bob = Bukkit.players.get("Bob");
        Location bobWasAt = bob.location;
        nextseedFromConsole();
        Location at = alice.location;
        World first = at.world;
        assertTrue(first.name.startsWith("world_"));
        for (int y = first.getMinHeight(); y < first.getMaxHeight(); y++) {
            assertEquals(Material.RED_STAINED_GLASS, first.getBlockAt(0, y, 0).getType());
        }
        assertTrue(Math.abs(at.x) <= 5 && Math.abs(at.z) <= 5);
        assertEquals(first.getHighestBlockYAt(at) + 1, at.y);
        assertShown("Alice: [reSeed] You have been teleported to the new world!");
        // Bob is no op, so his location object was left alone.
        assertSame(bobWasAt, bob.location);
        bob.location = at;

        Bukkit.dispatchCommand(bob, "nextseed");
        // The first new world is gone, and Bob, who was placed in it, is back in "world".
        assertEquals(Set.of("world", alice.location.world.name), Bukkit.worlds.keySet());
        assertEquals("world", bob.location.world.name);
    }

    @Test
    void aCommandBlockGetsTheUsageAndNoWorld() {
        // The sender is neither Player nor console, so the command refuses it and dispatchCommand
        // prints the usage.
        assertFalse(Bukkit.dispatchCommand(() -> "CommandBlock", "nextseed"));
        assertShown("CommandBlock: /nextseed");
        assertEquals(1, Bukkit.worlds.size());
    }

    @Test
    void failuresAreToldAndKeepTheWorldToDelete() {
        Location before = alice.location;
        try (MockedStatic<Bukkit> server = mockStatic(Bukkit.class, CALLS_REAL_METHODS)) {
            // createWorld gives a deep-stub mock on the first call, the real world on the second,
            // and null on every later call.
            server.when(() -> Bukkit.createWorld(any())).thenReturn(mock(World.class, RETURNS_DEEP_STUBS)).thenCallRealMethod().thenReturn(null);
            nextseedFromConsole(); // none of the mock's blocks is air
            assertShown("Alice: [reSeed] Failed to find a safe location to teleport.");
            assertSame(before, alice.location);

            nextseedFromConsole();
            before = alice.location;
            nextseedFromConsole();
            assertShown("Console: [reSeed] Failed to create the new world.");
            assertSame(before, alice.location);
        }
        // With the static mock closed, createWorld is real again and the world Alice was left in
        // is deleted.
        nextseedFromConsole();
        assertFalse(Bukkit.worlds.containsKey(before.world.name));
    }
}
