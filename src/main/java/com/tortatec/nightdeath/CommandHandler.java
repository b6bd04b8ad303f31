/*
 * Subscribes to the Forge event bus so that whenever the server registers commands, the
 * /nightdeath command tree is added to its dispatcher.
 */
package com.tortatec.nightdeath;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nightdeath", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommandHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Регистрируем команду /nightdeath
        NightDeathCommand.register(event.getDispatcher());
    }
}
