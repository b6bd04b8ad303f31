/*
 * Registers an operator-only /nightdeath immunity command that takes an optional player target,
 * and sends both forms through one helper that flips the target's entry in ImmunityManager. The
 * helper tells the target the new state and, when someone else ran the command, tells the executor
 * too. When immunity turns on, the helper also drops the target from EventHandler's death-timer
 * map and removes blindness, so a running countdown ends immediately.
 */
package com.tortatec.nightdeath;

import com.mojang.brigadier.CommandDispatcher;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

// Класс команды /nightdeath
public class NightDeathCommand {

    // Регистрация команды
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("nightdeath")
                // Команда доступна только операторам с правами уровня 2
                .requires(source -> source.func_197034_c(2))
                // Подкоманда: immunity [player]
                .then(Commands.func_197057_a("immunity")
                        .executes(context -> {
                            // Если игрок выполнил команду без аргумента — переключить иммунитет себе
                            PlayerEntity player = context.getSource().func_197035_h();
                            // Executor and target are the same object here, so the helper sends
                            // only the target message.
                            toggleForPlayer(player, player);
                            return 1;
                        })
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .executes(context -> {
                                    // Если указан целевой игрок
                                    PlayerEntity target = EntityArgument.func_197089_d(context, "target");
                                    // Stays null if resolving the source as a player throws,
                                    // because the exception is swallowed; the helper then skips
                                    // the executor message.
                                    PlayerEntity executor = null;
                                    try {
                                        executor = context.getSource().func_197035_h();
                                    } catch (Exception ignored) {}
                                    toggleForPlayer(executor, target);
                                    return 1;
                                }))
                ));
    }

    // Метод переключения иммунитета для игрока
    private static void toggleForPlayer(PlayerEntity executor, PlayerEntity target) {
        UUID uuid = target.func_110124_au();
        boolean previous = ImmunityManager.hasImmunity(uuid);
        ImmunityManager.toggleImmunity(uuid);
        // Derived from the earlier state instead of being read back, which holds because toggling
        // always flips: previous false gives now true and the enabled wording.
        boolean now = !previous;

        String mode = now ? "включён" : "отключён";
        String msg = "[NightDeath] Иммунитет к ночи " + mode + ".";

        // Уведомляем целевого игрока
        target.func_145747_a(new StringTextComponent(msg), uuid);

        // Если иммунитет включён — убираем из списка смертников
        if (now && EventHandler.markedForDeath.containsKey(uuid)) {
            // Done only when enabling. Removing the entry stops the countdown, and blindness is
            // cleared so the warning effect ends with it.
            EventHandler.markedForDeath.remove(uuid);
            if (target.func_70644_a(Effects.field_76440_q)) {
                target.func_195063_d(Effects.field_76440_q);
            }
        }

        // Уведомляем исполнителя, если он — не сам цель
        if (executor != null && executor != target) {
            executor.func_145747_a(new StringTextComponent("Иммунитет для " + target.func_145748_c_().getString() + " " + mode + "."), executor.func_110124_au());
        }
    }
}
