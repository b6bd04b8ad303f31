// Stand-in for Minecraft 1.16.5's CommandSource, not the real game.
package net.minecraft.command;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class CommandSource {
    public final World world;
    private final PlayerEntity player;
    private final int level;

    public CommandSource(World world, PlayerEntity player, int level) {
        this.world = world;
        this.player = player;
        this.level = level;
    }

    public boolean func_197034_c(int level) {
        return this.level >= level;
    }

    public PlayerEntity func_197035_h() {
        // The game throws a CommandSyntaxException here, not a RuntimeException.
        if (player == null) {
            throw new RuntimeException("A player is required to run this command here");
        }
        return player;
    }
}
