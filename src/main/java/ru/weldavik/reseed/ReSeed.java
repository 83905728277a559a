package ru.weldavik.reseed;

import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class ReSeed extends JavaPlugin {

    /**
     * "world" marks a name that is never deleted, so the first run keeps the starting world.
     */
    private String lastWorldName = "world"; // Имя предыдущего мира, по умолчанию это "world".

    @Override
    public void onEnable() {
        // Throws if "nextseed" is not a registered command, which stops the plugin from enabling.
        Objects.requireNonNull(getCommand("nextseed")).setExecutor(this);
    }

    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, Command command, @NotNull String label, String[] args) {
        if (command.getName().equalsIgnoreCase("nextseed")) {
            // Any other sender, such as a command block, falls through and gets false.
            if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
                // Создаем новый мир с уникальным именем. Например, "world_<случайный_UUID>".
                String newWorldName = "world_" + UUID.randomUUID();

                // Генерируем случайный сид для нового мира.
                long seed = new Random().nextLong();

                createNewWorld(sender, newWorldName, seed);
                return true;
            }
        }
        return false;
    }

    private void createNewWorld(CommandSender sender, String worldName, long seed) {
        // Создаем новый мир с указанным именем и сидом.
        WorldCreator worldCreator = new WorldCreator(worldName);

        // Устанавливаем сид для нового мира.
        worldCreator.seed(seed);

        // Устанавливаем окружение нового мира (обычный мир).
        worldCreator.environment(World.Environment.NORMAL);

        // Создаем мир с помощью WorldCreator.
        World newWorld = Bukkit.createWorld(worldCreator);

        // A null world skips the pillar, teleport and delete steps entirely.
        if (newWorld != null) {
            // Создаем столб из красного стеклянного блока в центре нового мира.
            createGlassPillar(newWorld);

            // Телепортируем всех ОП-игроков в новый мир.
            teleportOpsToNewWorld(newWorld);

            // Удаляем предыдущий мир, если это не стандартный "world".
            if (!lastWorldName.equals("world")) {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (player.getWorld().getName().equals(lastWorldName)) {
                        player.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
                    }
                }
                // The console runs this after players have been moved, and its result is not checked:
                // lastWorldName moves on either way.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "world delete " + lastWorldName);
            }

            // Set only on success, so after a failed creation the previous world stays as the one
            // to delete next time.
            lastWorldName = worldName; // Сохраняем имя текущего мира после создания нового.
        } else {
            // Ошибка при создании мира.
            sender.sendMessage(Component.text("[reSeed] ").color(NamedTextColor.GOLD)
                    .append(Component.text("Failed to create the new world.").color(NamedTextColor.RED)));
            getLogger().severe("Failed to create the new world: " + worldName);
        }
    }

    /**
     * The column always stands at x 0, z 0, the centre the teleport offsets are taken from.
     */
    private void createGlassPillar(World world) {
        int x = 0;
        int z = 0;

        // Создаем столб из красного стеклянного блока от самой нижней точки до самой высокой точки мира.
        for (int y = world.getMinHeight(); y < world.getMaxHeight(); y++) {
            world.getBlockAt(x, y, z).setType(Material.RED_STAINED_GLASS);
        }
    }


    private void teleportOpsToNewWorld(World world) {
        Random random = new Random();

        // Only ops are moved. Other players stay where they are.
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.isOp()) {
                boolean teleported = false;

                // Пытаемся найти безопасное место для телепортации ОП-игрока в новом мире.
                for (int i = 0; i < 10 && !teleported; i++) {
                    // For example, nextInt(11) returning 0 gives -5 and returning 10 gives 5.
                    int xOffset = random.nextInt(11) - 5; // Генерируем случайное смещение по оси X в пределах [-5, 5].
                    int zOffset = random.nextInt(11) - 5; // Генерируем случайное смещение по оси Z в пределах [-5, 5].

                    // Точка на небольшом расстоянии от центра нового мира.
                    Location teleportLocation = new Location(world, xOffset, 0, zOffset);
                    teleportLocation.setY(world.getHighestBlockYAt(teleportLocation) + 1); // Указываем высоту, чтобы телепортировать игрока на поверхность земли.

                    // Проверяем, что выбранное место является воздухом (не в блоке).
                    if (world.getBlockAt(teleportLocation).getType() == Material.AIR) {
                        player.teleport(teleportLocation);
                        teleported = true;

                        // Отправляем сообщение ОП-игроку, уведомляющее об телепортации.
                        player.sendMessage(Component.text("[reSeed] ").color(NamedTextColor.GOLD)
                                .append(Component.text("You have been teleported to the new world!").color(NamedTextColor.WHITE)));
                    }
                }

                // Если не удалось найти безопасное место, отправляем сообщение об ошибке ОП-игроку.
                if (!teleported) {
                    player.sendMessage(Component.text("[reSeed] ").color(NamedTextColor.GOLD)
                            .append(Component.text("Failed to find a safe location to teleport.").color(NamedTextColor.RED)));
                }
            }
        }
    }
}
