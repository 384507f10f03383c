// Stand-in for an outside SDK's configuration builder (not served here): the members the application calls.
package config;

public class ConfigBuilder {

    private boolean enabled;
    private DefaultOptions options;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConfigBuilder setOptions(DefaultOptions options) {
        this.options = options;
        return this;
    }

    public Config build() {
        return new Config(enabled, options);
    }

    public static class Config {
        public final boolean enabled;
        public final DefaultOptions options;

        Config(boolean enabled, DefaultOptions options) {
            this.enabled = enabled;
            this.options = options;
        }
    }
}
