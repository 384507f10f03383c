package common;

/**
 * Start-up flags of the app.
 */
public class AppState {

    public static int loginType;
    public static String userId;
    public static int fastStart;
}
