// Stand-in for Minecraft 1.16.5's Commands, not the real game.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.arguments.EntityArgument;

public class Commands {
    public static CommandDispatcher.Node<CommandSource> func_197057_a(String name) {
        return new CommandDispatcher.Node<>(name, false);
    }

    /**
     * Ignores the type, which the game uses to parse input.
     */
    public static CommandDispatcher.Node<CommandSource> func_197056_a(String name, EntityArgument type) {
        return new CommandDispatcher.Node<>(name, true);
    }
}
