// Stand-in for Tencent's MMKV, a key-value store in native code that can't load on a desktop JVM.
// The app only initializes it; its preferences live in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {

    private static String rootDir;

    /**
     * Sets up the store's folder under the app's files and returns its path.
     */
    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }
}
