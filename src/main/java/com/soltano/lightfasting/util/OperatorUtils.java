package com.soltano.lightfasting.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorUtils {

    /**
     * The name of the mobile network operator, or "" without one.
     */
    public static String getNetOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
