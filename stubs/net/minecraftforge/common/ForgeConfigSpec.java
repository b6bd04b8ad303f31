// Stand-in for Forge 36's ForgeConfigSpec, not the real loader.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedConfig config;

    public void setConfig(CommentedFileConfig file) {
        file.load();
        spec.correct(file);
        file.save();
        config = file;
    }

    public static class Builder {
        private final ForgeConfigSpec result = new ForgeConfigSpec();

        /**
         * The comment is dropped here, whereas Forge writes comments into the TOML file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            result.spec.defineInRange(path, defaultValue, min, max);
            return value(new IntValue(), path);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            result.spec.define(path, defaultValue);
            return value(new BooleanValue(), path);
        }

        private <V extends ConfigValue<?>> V value(V value, String path) {
            value.spec = result;
            value.path = path;
            return value;
        }

        public ForgeConfigSpec build() {
            return result;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        String path;

        public T get() {
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
