/*
 * Runs a full-screen second splash with a banner ad and the rating prompt. Tapping the splash
 * image opens Game_Forest_LudoMainActivity, calls show() on an interstitial helper and finishes
 * this screen, while back opens TrendingActivity instead. RatingManager is fetched through
 * getInstance(this) each time. setupRatingFeedback sets its thresholds, switches and listeners and
 * calls start(), then onCreate calls check(), and onResume calls start() again.
 */
package com.sybelix.ludo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.AdManager;
import unnamed.BannerAd;
import unnamed.BaseActivity;
import unnamed.ErrorListener;
import unnamed.FeedbackListener;
import unnamed.RatingManager;

public class GameForestSplash extends BaseActivity {

    private static int splashDelay = 3000;
    ImageView splashImage;
    AdManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameforest_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        splashImage = findViewById(R.id.splashImage);
        // Built in onCreate, before any tap can be dispatched, so adHelper is already set whenever
        // onClick reads it.
        adHelper = new AdManager(this, getString(R.string.interstitialUnitId3));

        // The banner object is not kept; it gets this activity, the banner_container view and the
        // bannerUnitId3 string.
        new BannerAd(this, findViewById(R.id.banner_container), getString(R.string.bannerUnitId3));

        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameForestSplash.this, Game_Forest_LudoMainActivity.class));
                adHelper.show();
                // finish() drops the splash from the back stack once the menu has been started.
                finish();
            }
        });

        // Rating Feedback
        setupRatingFeedback();

        // Running RatingManager Trigger Checks
        RatingManager.getInstance(this).check();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, TrendingActivity.class));
    }

    private void setupRatingFeedback() {
        final RatingManager mRatingManager = RatingManager.getInstance(this);
        // Thresholds passed: 5 launches, 2 days and 5 events.
        mRatingManager.setLaunchThreshold(5).setDayThreshold(2).setEventThreshold(5);
        mRatingManager.setPromptEnabled(true).setFeedbackEnabled(true).setRatingEnabled(true);
        mRatingManager.setDebug(true);
        mRatingManager.start();
        mRatingManager.setErrorListener(new ErrorListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(GameForestSplash.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        mRatingManager.setFeedbackListener(new FeedbackListener() {
            @Override
            public void onFeedback(float rate, String feedback) {
                // Example: rate 4.0 with feedback "ok" shows "Rating :4.0Feedback :ok", since no
                // space is added between the parts.
                Toast.makeText(GameForestSplash.this, "Rating :" + rate + "Feedback :" + feedback, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate, so start() runs twice on first display.
        RatingManager.getInstance(this).start();
    }
}
