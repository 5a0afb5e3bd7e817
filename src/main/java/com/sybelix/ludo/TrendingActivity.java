/*
 * Builds a full-screen screen that lists fifteen promoted app entries, each a label, a store link
 * and a drawable, in a three-column grid, and attaches a banner to its banner container. onCreate
 * fills the apps list before handing it to a new adapter, and also creates adManager, which the
 * back-press dialog later uses. Pressing back does not close the screen; it opens an exit dialog
 * whose buttons either go to ExitActivity and finish this screen, or open GameForestSplash while
 * leaving this screen on the back stack.
 */
package com.sybelix.ludo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.AppItem;
import unnamed.AppAdapter;
import unnamed.AdManager;
import unnamed.BannerAd;

public class TrendingActivity extends BaseActivity
{
    RecyclerView recyclerView;
    ArrayList<AppItem> apps;
    AppAdapter adapter;
    /**
     * Set only in onCreate and read by the exit button's handler, so it is ready before any back
     * press can reach that handler.
     */
    AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_trending);

        //############################################################################## To Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //##############################################################################

        //############################################################################## banner
        new BannerAd(this,findViewById(R.id.banner_container),getString(R.string.mainpage));
        //##############################################################################

        // initialize the recycler view
        recyclerView = findViewById(R.id.trending_recycler_view);
        // With a span count of 3, the fifteen entries fill exactly five rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The list is not changed after onCreate, so the RecyclerView can tell its own size
        // doesn't depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);
        // apps to list and make adapter
        apps=new ArrayList<>();
        // Built here so the exit button in onBackPressed has an instance to show.
        adManager=new AdManager(this,getString(R.string.interstitialG));
        // Add apps list

        apps.add(new AppItem("Screen  Mirroring","https://play.google.com/store/apps/details?id=com.example.publisherone.screenmirroring",R.drawable.g1_screen_mirror_for_any_smart_tv));
        apps.add(new AppItem("Set Caller Tune","https://play.google.com/store/apps/details?id=com.example.publishertwo.callertune",R.drawable.g2_set_caller_tune));
        apps.add(new AppItem("Voice Typing","https://play.google.com/store/apps/details?id=com.example.publisherone.voicetyping",R.drawable.g3_voice_typing));
        apps.add(new AppItem("Indian Voter List","https://play.google.com/store/apps/details?id=com.example.publisherfive.indianvoter",R.drawable.g4_indian_voter_list));
        apps.add(new AppItem("Near Me Find","https://play.google.com/store/apps/details?id=com.example.publisherone.nearmefind",R.drawable.g5_near_me_find));
        apps.add(new AppItem("Currency Converter","https://play.google.com/store/apps/details?id=com.example.publisherone.currencyconvert",R.drawable.g6_currency_converts));
        apps.add(new AppItem("PDF Creator","https://play.google.com/store/apps/details?id=com.example.publisherthree.pdfcreater",R.drawable.g7_pdf_creator_scanner_crop));
        apps.add(new AppItem("HD Video Player","https://play.google.com/store/apps/details?id=com.example.publisherthree.videotrimmer",R.drawable.g8_all_video));
        apps.add(new AppItem("Valentine Video Maker","https://play.google.com/store/apps/details?id=com.example.publishertwo.weddingvideomaker",R.drawable.g9__wedding_anniversary_video));

        // The same list continues; the adapter receives every entry in the order these add calls
        // run.
        apps.add(new AppItem("Career Guidance","https://play.google.com/store/apps/details?id=com.example.publishertwo.careerguidance",R.drawable.career_guidence));
        apps.add(new AppItem("Funny Ringtone","https://play.google.com/store/apps/details?id=com.example.publisherone.funnyringtones",R.drawable.g10_funny_ringtone));
        apps.add(new AppItem("Valentine Shayari","https://play.google.com/store/apps/details?id=com.example.publishertwo.valentineshayari",R.drawable.teddy_valentine_shayari));
        apps.add(new AppItem("Fruit Drawing","https://play.google.com/store/apps/details?id=com.example.publisherone.fruitdrawing",R.drawable.fruit_drawings));
        apps.add(new AppItem("AC Remote","https://play.google.com/store/apps/details?id=com.example.publisherfour.universalacremotecontrol",R.drawable.ac_remote));
        apps.add(new AppItem("QR Code Scanner","https://play.google.com/store/apps/details?id=com.example.publisherfour.qrcodescanner",R.drawable.qr_scanner));

        // Created only after the list is complete, together with the R.layout.ad layout id.
        adapter=new AppAdapter(this,apps,R.layout.ad);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {

        // A fresh dialog is built on each back press.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        // A transparent window background lets only the exit_dialog layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the dialog's other window settings while only
        // the width is overridden to fill the screen.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        // Pressing back while the dialog is open closes only the dialog, leaving this activity
        // running.
        dialog.setCancelable(true);

        ImageView bt_exit=dialog.findViewById(R.id.button_exit);
        ImageView bt_play=dialog.findViewById(R.id.button_play);
        bt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ExitActivity is started before finish, so the user lands there instead of
                // leaving the app.
                Intent intent= new Intent(TrendingActivity.this,ExitActivity.class);
                startActivity(intent);
                adManager.show();
                // The dialog is dismissed before finish so its window does not outlive the
                // activity that owns it.
                dialog.dismiss();
                finish();
            }
        });
        bt_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This activity is not finished here, so returning from GameForestSplash comes
                // back to this grid.
                Intent intent= new Intent(TrendingActivity.this,GameForestSplash.class);
                startActivity(intent);

            }
        });

        dialog.show();
    }
}
