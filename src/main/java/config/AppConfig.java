package config;

/**
 * Configuration flags of the app; trialMode 1 shows the trial offer on the member screen.
 */
public class AppConfig {

    public static int trialMode;
}
