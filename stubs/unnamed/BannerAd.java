/*
 * Stand-in for the ad service's banner: there is no ad service here, so the container stays empty.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerAd {

    public BannerAd(Activity activity, RelativeLayout container, String unit) {
    }
}
