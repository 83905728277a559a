// Stand-in for the server API.
package org.bukkit.command;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

public interface CommandSender extends Audience {
    String getName();

    @Override
    default void sendMessage(Component message) {
        // Prints to standard output instead of delivering the message.
        System.out.println(getName() + ": " + PlainTextComponentSerializer.plainText().serialize(message));
    }
}
