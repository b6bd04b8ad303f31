package com.tortatec.nightdeath;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * markedForDeath maps a player UUID to the world time when the countdown began; NightDeathCommand
 * also removes entries from it.
 */
@Mod.EventBusSubscriber(modid = "nightdeath", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandler {

    // Хранит игроков, которых нужно убить, и время начала их "смертельного" состояния
    public static Map<UUID, Long> markedForDeath = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The player tick fires in two phases; handling only END keeps each tick to one pass.
        if (event.phase != TickEvent.Phase.END) return;

        PlayerEntity player = event.player;
        World world = player.field_70170_p;

        // Работаем только на сервере
        if (world.field_72995_K) return;

        UUID playerId = player.func_110124_au();

        // Пропускаем игроков в креативе, спектаторе или с иммунитетом и снимаем с них отметку
        if (player.func_184812_l_() || player.func_175149_v() || ImmunityManager.hasImmunity(playerId)) {
            // Every early exit drops the mark and the blindness, so returning to an unsafe state
            // restarts the full delay.
            if (markedForDeath.containsKey(playerId)) {
                markedForDeath.remove(playerId);
                if (player.func_70644_a(Effects.field_76440_q)) {
                    player.func_195063_d(Effects.field_76440_q);
                }
            }
            return;
        }

        // Пропускаем во время дождя/снега/грозы и снимаем отметку
        if (Config.COMMON.SAFE_IN_RAIN.get() && world.func_72896_J()) {
            if (markedForDeath.containsKey(playerId)) {
                markedForDeath.remove(playerId);
                if (player.func_70644_a(Effects.field_76440_q)) {
                    player.func_195063_d(Effects.field_76440_q);
                }
            }
            return;
        }

        // Day time wraps every 24000 ticks; for example, 37000 becomes 13000, the default night
        // start.
        long time = world.func_72820_D() % 24000L;
        // The start is inclusive and the end is exclusive; with the defaults, ticks 13000 to 22999
        // are night.
        boolean isNight = time >= Config.COMMON.NIGHT_START.get() && time < Config.COMMON.NIGHT_END.get();

        if (!isNight) {
            // Если сейчас день — убираем игрока из списка смертников
            if (markedForDeath.containsKey(playerId)) {
                markedForDeath.remove(playerId);
                // Убираем эффект слепоты
                if (player.func_70644_a(Effects.field_76440_q)) {
                    player.func_195063_d(Effects.field_76440_q);
                }
            }
            return;
        }

        // Проверяем, находится ли игрок под открытым небом
        BlockPos playerPos = new BlockPos(
                player.func_226277_ct_(),
                player.func_226278_cu_() + 2,
                player.func_226281_cx_()
        );

        boolean isSkyVisible = world.func_226660_f_(playerPos);

        if (isSkyVisible) {
            // Only the first tick outdoors stores the start time, so staying outside never resets
            // the countdown.
            if (!markedForDeath.containsKey(playerId)) {
                // Начинаем отсчёт: запоминаем текущее время
                markedForDeath.put(playerId, world.func_82737_E());
                // Даём эффект слепоты
                if (Config.COMMON.ENABLE_BLINDNESS.get()) {
                    // Blindness lasts exactly the death delay; with 60 ticks, it ends about when
                    // the hit lands.
                    player.func_195064_c(new EffectInstance(Effects.field_76440_q, Config.COMMON.DEATH_DELAY_TICKS.get(), 0, false, false));
                }
            } else {
                // Проверяем, прошло ли время для смерти
                long elapsed = world.func_82737_E() - markedForDeath.get(playerId);
                // Uses stored world time, so the delay is measured in world ticks since marking.
                if (elapsed >= Config.COMMON.DEATH_DELAY_TICKS.get()) {
                    // Время вышло — убиваем со всем инвентарём

                    // Удаляем весь инвентарь
                    player.field_71071_by.field_70462_a.clear();      // Основная часть инвентаря
                    // The inventory lists are emptied before the damage, so nothing is left to
                    // drop on death.
                    player.field_71071_by.field_70460_b.clear();      // Броня
                    player.field_71071_by.field_184439_c.clear();     // Оффхенд

                    // Убиваем игрока (урон заведомо выше, чем здоровье)
                    player.func_70097_a(NightDamageSource.NIGHT, Float.MAX_VALUE);

                    // Removed after the hit, so any new countdown starts on a later tick.
                    markedForDeath.remove(playerId);
                }
            }
        } else {
            // Игрок под крышей — убираем из "таймера смерти"
            if (markedForDeath.containsKey(playerId)) {
                markedForDeath.remove(playerId);
                if (player.func_70644_a(Effects.field_76440_q)) {
                    player.func_195063_d(Effects.field_76440_q);
                }
            }
        }
    }
}
