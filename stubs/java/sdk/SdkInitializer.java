// Stand-in for the third-party SDK start-up (statistics/push SDKs, not served here): nothing to start.
package sdk;

import android.app.Application;

public class SdkInitializer {

    public static void init(Application application) {
    }
}
