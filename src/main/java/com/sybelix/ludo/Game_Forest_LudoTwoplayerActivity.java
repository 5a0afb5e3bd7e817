/*
 * Hosts the fragment_ludo_twoplayer game screen full screen with an ad layout. The static
 * isGameActive flag is set true in onCreate. It is cleared only when the player confirms Yes in
 * the exit dialog that the back key opens; No leaves the screen running.
 */
package com.sybelix.ludo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import unnamed.AdLayoutHelper;
import unnamed.BaseActivity;
import unnamed.SdkInitializer;

public class Game_Forest_LudoTwoplayerActivity extends BaseActivity {

    public static Boolean isGameActive;
    /**
     * Integer 2, set when the class loads; protected, so subclasses and the rest of this package
     * can see it.
     */
    protected static Integer playerCount = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitializer.init(getApplicationContext());
        // Must precede setContentView; Android rejects window feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_ludo_twoplayer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new AdLayoutHelper(this, findViewById(R.id.adLayout));

        isGameActive = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
            default:
                // Keys other than back go to the superclass, and its result is returned unchanged.
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    protected void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit game?")
                .setPositiveButton("Yes", new ExitYesListener())
                .setNegativeButton("No", new ExitNoListener()).show();
    }

    class ExitYesListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            isGameActive = false;
            finish();
        }
    }

    class ExitNoListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }
}
