/*
 * Stand-in for the ad SDK's start-up: there is no ad SDK here, so there is nothing to start.
 */
package unnamed;

import android.content.Context;

public class SdkInitializer {

    public static void init(Context context) {
    }
}
