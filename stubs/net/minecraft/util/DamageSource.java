// Stand-in for Minecraft 1.16.5's DamageSource, not the real game.
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DamageSource {
    private final String name;

    public DamageSource(String name) {
        this.name = name;
    }

    /**
     * Both setters record nothing here, unlike the game, which sets its armor-bypass and
     * absolute-damage flags.
     */
    public DamageSource func_76348_h() {
        return this;
    }

    public DamageSource func_151518_m() {
        return this;
    }

    public ITextComponent func_151519_b(LivingEntity entity) {
        return new TranslationTextComponent("death.attack." + name, entity.func_145748_c_());
    }
}
