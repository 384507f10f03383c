package utils;

import prefs.PreferenceUtils;

/**
 * The id this device is known by to the server, saved at start-up under "user_deviceid".
 */
public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return PreferenceUtils.getString("user_deviceid", "");
    }
}
