// Stand-in for the maker's start-up library (not served here), which obtains the device ids after
// the user's consent: saves a random id under "user_deviceid" when none is saved yet.
package startup;

import android.text.TextUtils;

import java.util.UUID;

import prefs.PreferenceUtils;

public class AppInitializer {

    public static void init() {
        if (TextUtils.isEmpty(PreferenceUtils.getString("user_deviceid", null))) {
            PreferenceUtils.putString("user_deviceid", UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
