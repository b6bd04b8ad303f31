// Stand-in for Forge 36's TickEvent, not the real loader.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent {
    public Phase phase;

    public enum Phase { START, END }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(Phase phase, PlayerEntity player) {
            this.phase = phase;
            this.player = player;
        }
    }
}
