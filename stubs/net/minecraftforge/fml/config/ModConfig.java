// Stand-in for Forge 36's ModConfig, not the real loader.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;

    public ModConfig(ForgeConfigSpec spec) {
        this.spec = spec;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public enum Type { COMMON }

    /**
     * One plain event class here, whereas Forge fires its Loading and Reloading subclasses.
     */
    public static class ModConfigEvent {
        private final ModConfig config;

        public ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }
}
