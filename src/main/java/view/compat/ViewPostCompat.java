package view.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Wraps View calls that carry an API level annotation; each compat method forwards to its
 * annotated version when the device's API level supports it.
 */
public class ViewPostCompat {

    public static final int API_LEVEL_POST_ANIMATION = 16;

    /**
     * 解析获取绿色
     */
    public static int extractGreenCompat(int color) {
        return extractGreen(color);
    }

    @TargetApi(5)
    public static int extractGreenLegacy(int color) {
        return (color & 0x0000FF00) >> 8;
    }

    @TargetApi(11)
    public static int extractGreen(int color) {
        // Keeps bits 8 to 15 and shifts them down, so 0xFF3366CC gives 0x66, which is 102; the
        // result is always 0 to 255.
        return (color & 0x0000FF00) >> 8;
    }

    /**
     * 在下一动画帧执行
     */
    public static void postOnAnimationCompat(View view, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= API_LEVEL_POST_ANIMATION) {
            postOnAnimationApi16(view, runnable);
        } else {
            view.post(runnable);
        }
    }

    @TargetApi(16)
    public static void postOnAnimationApi16(View view, Runnable runnable) {
        // View.postOnAnimation runs the runnable on the next animation frame and exists from API
        // level 16.
        view.postOnAnimation(runnable);
    }
}
