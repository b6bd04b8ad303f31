// Stand-in for Minecraft 1.16.5's EffectInstance, not the real game.
package net.minecraft.potion;

public class EffectInstance {
    public final String effect;

    /**
     * Only the effect is kept; the other arguments are ignored.
     */
    public EffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean particles) {
        this.effect = effect;
    }
}
