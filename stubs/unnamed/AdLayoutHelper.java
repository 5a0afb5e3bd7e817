/*
 * Stand-in for the ad service's in-game ad area: there is no ad service here, so the area stays
 * empty.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdLayoutHelper {

    public AdLayoutHelper(Activity activity, RelativeLayout adLayout) {
    }
}
