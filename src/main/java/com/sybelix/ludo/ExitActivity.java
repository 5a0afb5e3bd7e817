/*
 * Shows the exit menu full screen; back shuts the app down.
 */
package com.sybelix.ludo;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.BaseActivity;

public class ExitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it that share its affinity before
        // System.exit(0) ends the process.
        finishAffinity();
        System.exit(0);
    }
}
