/*
 * Stand-in for the ad service's interstitial: there is no ad service here, so it logs the unit
 * that would show and shows nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

public class AdManager {

    private final String unit;

    public AdManager(Activity activity, String unit) {
        this.unit = unit;
    }

    public void show() {
        Log.d("AdManager", "interstitial " + unit + ": no ad service, nothing shown");
    }
}
