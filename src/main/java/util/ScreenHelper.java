package util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window of the video player: full screen, and kept on while a video plays.
 */
public class ScreenHelper {

    public static void init(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void reset(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void update(Activity activity, boolean playing) {
        if (playing) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            reset(activity);
        }
    }
}
