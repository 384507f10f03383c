// Stand-in for an outside SDK's configuration entry (not served here): keeps the configuration it is given.
package config;

public class ConfigManager {

    private static ConfigBuilder.Config config;

    public static void init(ConfigBuilder.Config value) {
        config = value;
    }
}
