// Stand-in for Minecraft 1.16.5's EntityArgument, not the real game.
package net.minecraft.command.arguments;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;

public class EntityArgument {
    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    public static PlayerEntity func_197089_d(CommandDispatcher.Context<CommandSource> context, String name) {
        // Exact names only; the game also resolves selectors such as @p.
        return context.getSource().world.player(context.get(name));
    }
}
