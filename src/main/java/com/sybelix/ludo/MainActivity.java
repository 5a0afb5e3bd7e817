/*
 * Plays the opening splash as a timeline of delayed runnables on one Handler. At 500 ms the two
 * logos start their animations and appear, and at 2200 ms the two piece images get spins and
 * drawables and appear. At 4500 ms GameForestSplash is opened, show() is called on the
 * interstitial helper and this screen finishes. Every view, animation and the helper are assigned
 * before the first post, since each runnable reads those fields.
 */
package com.sybelix.ludo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import unnamed.AdManager;
import unnamed.AppInitializer;
import unnamed.BaseActivity;
import unnamed.SpinAnimation;

public class MainActivity extends BaseActivity {

    private static int splashDuration = 2000;
    ImageView titleLogo;
    ImageView subtitleLogo;
    ImageView leftPiece;
    ImageView rightPiece;
    Animation titleAnimation;
    Animation subtitleAnimation;
    SpinAnimation leftPieceAnimation;
    SpinAnimation rightPieceAnimation;

    AdManager adHelper;
    Handler splashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_splash_main);

        // Receives this activity and the privacyPolicyURL string resource, after the layout is
        // set.
        AppInitializer.init(this, getString(R.string.privacyPolicyURL));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        titleLogo = findViewById(R.id.titleLogo);
        subtitleLogo = findViewById(R.id.subtitleLogo);
        leftPiece = findViewById(R.id.leftPiece);
        rightPiece = findViewById(R.id.rightPiece);

        adHelper = new AdManager(this, getString(R.string.interstitialUnitId2));


        titleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        subtitleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        // Both spin builders pass angle 360, span 360, duration 2000, repeat count 4 and RESTART,
        // and differ only in style: 1 here, 0 for the right piece.
        leftPieceAnimation = new SpinAnimation.Builder()
                .setStyle(1)
                .setAngle(360)
                .setSpan(360)
                .setDuration(2000)
                .setRepeatCount(4)
                .setRepeatMode(Animation.RESTART)
                .build();
        rightPieceAnimation = new SpinAnimation.Builder()
                .setStyle(0)
                .setAngle(360)
                .setSpan(360)
                .setDuration(2000)
                .setRepeatCount(4)
                .setRepeatMode(Animation.RESTART)
                .build();

        // The Handler binds to the looper of the thread running onCreate, which is the main
        // thread, so these runnables may touch views.
        splashHandler = new Handler();
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleLogo.startAnimation(titleAnimation);
                titleLogo.setVisibility(View.VISIBLE);
                subtitleLogo.startAnimation(subtitleAnimation);
                subtitleLogo.setVisibility(View.VISIBLE);
            }
        }, 500);

        // Both piece runnables use 2200 ms, so they run in posting order, left before right, 1700
        // ms after the logos.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftPiece.startAnimation(leftPieceAnimation);
                leftPiece.setImageResource(R.drawable.player_2_piece_1);
                leftPiece.setVisibility(View.VISIBLE);
            }
        }, 2200);

        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightPiece.startAnimation(rightPieceAnimation);
                rightPiece.setImageResource(R.drawable.player_4_piece_1);
                rightPiece.setVisibility(View.VISIBLE);
            }
        }, 2200);

        // The last step, 2300 ms after the pieces appear; start, show() and finish() run in the
        // same order as in the other screens.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, GameForestSplash.class));
                adHelper.show();
                // finish() leads to onDestroy, which clears the handler queue; by then the queue
                // holds nothing else, as this is the latest post.
                finish();
            }
        }, 4500);
    }

    @Override
    protected void onDestroy() {
        // A splash destroyed early, as on rotation, drops its timeline; a new one starts its own.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back during the splash ends the process at once, without waiting for the timeline.
        System.exit(0);
        finish();
    }
}
