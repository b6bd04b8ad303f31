// Stand-in for Minecraft 1.16.5's PlayerEntity, not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final World field_70170_p;
    public Inventory field_71071_by = new Inventory();
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> effects = new HashSet<>();
    private float health = 20;
    public String gameMode = "survival";
    public int level;

    public PlayerEntity(World world, String name) {
        super(name);
        field_70170_p = world;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public boolean func_184812_l_() {
        return gameMode.equals("creative");
    }

    public boolean func_175149_v() {
        return gameMode.equals("spectator");
    }

    /**
     * The position is fixed at 0.5, 64, 0.5 here, unlike the game, where these methods return the
     * player's real coordinates.
     */
    public double func_226277_ct_() {
        return 0.5;
    }

    public double func_226278_cu_() {
        return 64;
    }

    public double func_226281_cx_() {
        return 0.5;
    }

    public boolean func_70644_a(String effect) {
        return effects.contains(effect);
    }

    public void func_195064_c(EffectInstance instance) {
        effects.add(instance.effect);
        System.out.println(name + " gets " + instance.effect);
    }

    public void func_195063_d(String effect) {
        effects.remove(effect);
        System.out.println(name + " loses " + effect);
    }

    public void func_70097_a(DamageSource source, float amount) {
        // Unlike the game, damage skips armor and invulnerability. Death respawns the player in
        // place, prints the message and the dropped items, clears effects and resets health to 20.
        health -= amount;
        if (health <= 0) {
            List<String> items = new ArrayList<>(field_71071_by.field_70462_a);
            items.addAll(field_71071_by.field_70460_b);
            items.addAll(field_71071_by.field_184439_c);
            System.out.println(source.func_151519_b(this).getString() + ", dropping " + items);
            field_71071_by = new Inventory();
            effects.clear();
            health = 20;
        }
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
        System.out.println("[to " + name + "] " + message.getString());
    }

    public static class Inventory {
        public final List<String> field_70462_a = new ArrayList<>();
        public final List<String> field_70460_b = new ArrayList<>();
        public final List<String> field_184439_c = new ArrayList<>();
    }
}
