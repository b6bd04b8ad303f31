// Stand-in for Minecraft 1.16.5's World, not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public boolean field_72995_K;
    public boolean raining;
    public long dayTime;
    public long gameTime;
    public final List<PlayerEntity> players = new ArrayList<>();
    public final List<BlockPos> blocks = new ArrayList<>();

    public boolean func_72896_J() {
        return raining;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public long func_82737_E() {
        return gameTime;
    }

    public boolean func_226660_f_(BlockPos pos) {
        // Any listed block in the same column at or above pos counts as a roof. For example, a
        // block at 0 70 0 hides pos 0 64 0. The game uses its heightmap instead.
        return blocks.stream().noneMatch(block -> block.x == pos.x && block.z == pos.z && block.y >= pos.y);
    }

    public PlayerEntity player(String name) {
        return players.stream().filter(player -> player.func_145748_c_().getString().equals(name))
                .findFirst().orElseThrow(() -> new RuntimeException("No player was found"));
    }
}
