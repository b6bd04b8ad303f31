package com.tortatec.nightdeath;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// Класс конфигурации мода
@Mod.EventBusSubscriber(modid = "nightdeath", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    // Общие параметры мода
    public static class Common {
        public final ForgeConfigSpec.IntValue NIGHT_START;           // Начало ночи
        public final ForgeConfigSpec.IntValue NIGHT_END;             // Конец ночи
        /**
         * Also used as the blindness duration; default 60 ticks is 3 seconds, range 1 to 60
         * seconds.
         */
        public final ForgeConfigSpec.IntValue DEATH_DELAY_TICKS;     // Задержка до смерти
        public final ForgeConfigSpec.BooleanValue ENABLE_BLINDNESS;  // Включить эффект слепоты
        public final ForgeConfigSpec.BooleanValue SAFE_IN_RAIN;      // Безопасность в дождь

        Common(ForgeConfigSpec.Builder builder) {
            // Настройки начала и конца ночи
            NIGHT_START = builder
                    .comment("Время начала ночи (в тиках, 0–24000)")
                    .defineInRange("night_start", 13000, 0, 24000);

            // NIGHT_END is not checked against NIGHT_START; if night_start >= night_end,
            // EventHandler never sees night.
            NIGHT_END = builder
                    .comment("Время конца ночи (в тиках, 0–24000)")
                    .defineInRange("night_end", 23000, 0, 24000);

            // Настройка задержки до смерти
            DEATH_DELAY_TICKS = builder
                    .comment("Задержка до смерти (в тиках, 20 = 1 сек)")
                    .defineInRange("death_delay_ticks", 60, 20, 1200);

            // Включить ли эффект слепоты
            ENABLE_BLINDNESS = builder
                    .comment("Включить эффект слепоты перед смертью")
                    .define("enable_blindness", true);

            // Безопасность в дождь
            SAFE_IN_RAIN = builder
                    .comment("Игроки в безопасности во время дождя/снега/грозы")
                    .define("safe_in_rain", true);
        }
    }

    public static final Common COMMON;        // Ссылка на общие настройки
    public static final ForgeConfigSpec SPEC; // Спецификация конфигурации

    // Инициализация конфигурации при загрузке класса
    static {
        // COMMON is built before SPEC because each define call adds to this builder, and build()
        // takes only what was added by then.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    // Обработка событий конфигурации (пока ничего не делает)
    @SubscribeEvent
    public static void onModConfigEvent(ModConfig.ModConfigEvent event) {
        if (event.getConfig().getSpec() == Config.SPEC) {
        }
    }
}
