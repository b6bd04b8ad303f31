/*
 * Mod entry class whose constructor registers a common config spec, which the loader then backs
 * with config/nightdeath-common.toml.
 */
package com.tortatec.nightdeath;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// Главный класс мода
@Mod("nightdeath")
public class NightDeath {

    public NightDeath() {
        // Регистрируем общую конфигурацию (config/nightdeath-common.toml)
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
