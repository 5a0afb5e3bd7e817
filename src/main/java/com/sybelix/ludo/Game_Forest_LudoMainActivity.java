/*
 * Shows a full-screen menu of five buttons that open the multiplayer, two-player, versus-computer
 * and versus-computer two-player Ludo screens, and Game_Forest_MainActivity. Each button's
 * listener starts its target and then calls show() on one shared interstitial helper. Back goes to
 * TrendingActivity and finishes this menu rather than returning to the screen that opened it.
 */
package com.sybelix.ludo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.SdkInitializer;

public class Game_Forest_LudoMainActivity extends BaseActivity {

    /**
     * Filled from fragment_ludo_main in onCreate; each id must exist in that layout, because
     * setOnClickListener is called on the lookup result right away.
     */
    Button multiplayerButton;
    Button mainButton;
    Button twoPlayerButton;
    Button vsCompTwoPlayerButton;
    Button vsCompButton;

    AdManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitializer.init(getApplicationContext());
        setContentView(R.layout.fragment_ludo_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        multiplayerButton = findViewById(R.id.multiPlayerButton);
        multiplayerButton.setOnClickListener(new MultiplayerClickListener());

        vsCompButton = findViewById(R.id.vsCompButton);
        vsCompButton.setOnClickListener(new VsCompClickListener());

        twoPlayerButton = findViewById(R.id.twoPlayerButton);
        twoPlayerButton.setOnClickListener(new TwoPlayerClickListener());

        vsCompTwoPlayerButton = findViewById(R.id.vsCompTwoPlayerButton);
        vsCompTwoPlayerButton.setOnClickListener(new VsCompTwoPlayerClickListener());

        mainButton = findViewById(R.id.mainButton);
        mainButton.setOnClickListener(new MainClickListener());

        // Assigned after the listeners are attached; this works because clicks only reach onClick
        // after onCreate returns, by which point adHelper is set.
        adHelper = new AdManager(this, getString(R.string.interstitialUnitId2));
    }

    @Override
    public void onBackPressed() {
        // Starting TrendingActivity and then finishing removes this menu from the back stack.
        startActivity(new Intent(this, TrendingActivity.class));
        finish();
    }

    class MultiplayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // All five listeners follow this shape and differ only in the target class; the menu
            // itself stays open underneath.
            startActivity(new Intent(Game_Forest_LudoMainActivity.this, Game_Forest_LudoMultiplayerActivity.class));
            adHelper.show();
        }
    }

    class TwoPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_LudoMainActivity.this, Game_Forest_LudoTwoplayerActivity.class));
            adHelper.show();
        }
    }

    class VsCompTwoPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_LudoMainActivity.this, Game_Forest_LudoVsCompTwoplayerActivity.class));
            adHelper.show();
        }
    }

    class VsCompClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Game_Forest_LudoMainActivity.this, Game_Forest_LudoVsCompActivity.class));
            adHelper.show();
        }
    }

    class MainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Game_Forest_MainActivity is opened on top of this menu, so its exit button returns
            // here.
            startActivity(new Intent(Game_Forest_LudoMainActivity.this, Game_Forest_MainActivity.class));
            adHelper.show();
        }
    }
}
