// Stand-in for Minecraft 1.16.5's Effects, not the real game.
package net.minecraft.potion;

public class Effects {
    public static final String field_76440_q = "blindness";
}
