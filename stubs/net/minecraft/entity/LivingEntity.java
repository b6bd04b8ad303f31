// Stand-in for Minecraft 1.16.5's LivingEntity, not the real game.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class LivingEntity {
    protected final String name;

    public LivingEntity(String name) {
        this.name = name;
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }
}
