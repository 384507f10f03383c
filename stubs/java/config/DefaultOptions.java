// Stand-in for an outside SDK's default options (not served here).
package config;

public class DefaultOptions {

    public static DefaultOptions getDefault() {
        return new DefaultOptions();
    }
}
