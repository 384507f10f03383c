// Stand-in for the start-up of the outside SDKs (statistics, push and the like) that the app
// initializes; none of them is available here, so there is nothing to start.
package sdk;

import android.app.Application;

public class SdkInitializer {

    public static void init(Application application) {
    }
}
