/*
 * Static helpers for copying text to the clipboard, checking that a package is installed, and
 * testing a contact string against two precompiled patterns.
 */
package com.soltano.lightfasting.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Eleven digits starting with 1 and then 3 to 9: 13812345678 matches, 12812345678 does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static void copyText(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the text is a way to reach the user: a mobile number or an e-mail address.
     */
    public static boolean isValid(String contact) {
        // Null is rejected before matching, and matches() needs the whole string to fit, so
        // surrounding spaces fail.
        return contact != null && (PHONE.matcher(contact).matches() || EMAIL.matcher(contact).matches());
    }
}
