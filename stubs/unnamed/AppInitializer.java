/*
 * Stand-in for the ad service's consent and privacy start-up: there is no ad service here, so
 * there is nothing to ask or start.
 */
package unnamed;

import android.app.Activity;

public class AppInitializer {

    public static void init(Activity activity, String privacyPolicyUrl) {
    }
}
