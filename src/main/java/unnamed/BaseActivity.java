package unnamed;

import android.app.Activity;

/**
 * The base of every screen of the app: a plain Activity.
 */
public class BaseActivity extends Activity {
}
