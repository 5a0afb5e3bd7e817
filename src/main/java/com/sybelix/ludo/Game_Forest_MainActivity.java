/*
 * Shows the forest game menu full screen. Four buttons open the single, versus-computer,
 * two-player and multiplayer game screens, each starting its activity and then calling show() on
 * one interstitial helper, and an exit button finishes this menu. The class also inflates
 * common_menu into the options menu and treats action_settings as handled without doing anything
 * further.
 */
package com.sybelix.ludo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.SdkInitializer;

public class Game_Forest_MainActivity extends BaseActivity {

    /**
     * Button fields are looked up in onCreate from gameforest_fragment_main; each id must be in
     * that layout, since a listener is set on it immediately.
     */
    Button gameButton;
    Button exitButton;
    Button multiPlayerButton;
    Button twoPlayerButton;
    Button vsCompButton;

    AdManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitializer.init(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gameforest_fragment_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gameButton = findViewById(R.id.gameButton);
        gameButton.setOnClickListener(new GameClickListener());

        vsCompButton = findViewById(R.id.forestVsCompButton);
        vsCompButton.setOnClickListener(new VsCompClickListener());

        twoPlayerButton = findViewById(R.id.forestTwoPlayerButton);
        twoPlayerButton.setOnClickListener(new TwoPlayerClickListener());

        multiPlayerButton = findViewById(R.id.forestMultiPlayerButton);
        multiPlayerButton.setOnClickListener(new MultiPlayerClickListener());

        exitButton = findViewById(R.id.exitButton);
        exitButton.setOnClickListener(new ExitClickListener());

        // Uses the interstitialUnitId3 string. It is set after the listeners, which is enough
        // because onClick cannot run until onCreate has returned.
        adHelper = new AdManager(this, getString(R.string.interstitialUnitId3));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is reported as handled and does nothing else.
            return true;
        }

        // Any other item falls to the superclass, which decides the result.
        return super.onOptionsItemSelected(item);
    }

    class GameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_MainActivity.this, Game_Forest_GameActivity.class));
            // Start comes before show(); all four game listeners repeat this order and leave this
            // menu open beneath the game.
            adHelper.show();
        }
    }

    class VsCompClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_MainActivity.this, Game_Forest_VsCompGameActivity.class));
            adHelper.show();
        }
    }

    class TwoPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_MainActivity.this, Game_Forest_TwoPlayerGameActivity.class));
            adHelper.show();
        }
    }

    class MultiPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_MainActivity.this, Game_Forest_MultiPlayerGameActivity.class));
            adHelper.show();
        }
    }

    class ExitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only this activity closes; when it was opened from the Ludo menu, that menu is still
            // underneath and comes back into view.
            finish();
        }
    }
}
