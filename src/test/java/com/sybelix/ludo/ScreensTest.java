/*
 * Drives the app's screens under Robolectric and checks what each tap, back press or dialog answer
 * opens or closes. The helpers advance the main looper's clock, pop the next started intent and
 * search view trees. Each test builds fresh activities, so only static flags, shared preferences
 * and the latest dialog or toast that Robolectric records carry over between steps. Timed checks
 * rely on idle to run posted work up to a given moment.
 */
package com.sybelix.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.RatingBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpinAnimation;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void idle(long millis) {
        // Runs every main-looper task due within millis; idle(0) runs only tasks that are already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        // Each call consumes one recorded intent, so successive checks see the activities in the
        // order they were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launchSplashShowsPiecesThenOpensGameSplash() {
        // The times add up as follows: at 500 ms the title logo shows. At 2200 ms both pieces are
        // visible and spinning, with nothing opened yet. By 4500 ms the splash has opened
        // GameForestSplash and is finishing.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.INVISIBLE, splash.leftPiece.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, splash.titleLogo.getVisibility());
        idle(1700);
        assertEquals(View.VISIBLE, splash.leftPiece.getVisibility());
        assertEquals(View.VISIBLE, splash.rightPiece.getVisibility());
        assertTrue(splash.leftPieceAnimation.hasStarted());
        assertTrue(splash.rightPieceAnimation.hasStarted());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(2300);
        assertOpened(splash, GameForestSplash.class);
        assertTrue(splash.isFinishing());
    }

    /** Where a spin of 30 + 120 degrees has turned the point (100, 50) of a 100 px view at half time. */
    private static float[] spunHalfway(int style) {
        SpinAnimation spin = new SpinAnimation.Builder().setStyle(style).setAngle(30).setSpan(120)
                .setDuration(1000).build();
        // A 100 by 100 view puts the centre at (50, 50), and start time 0 makes 500 ms the
        // midpoint of the 1000 ms run.
        spin.initialize(100, 100, 100, 100);
        spin.setStartTime(0);
        Transformation turned = new Transformation();
        spin.getTransformation(500, turned);
        float[] point = {100, 50};
        turned.getMatrix().mapPoints(point);
        return point;
    }

    @Test
    public void spinTurnsAboutTheCentreOneWayPerStyle() {
        // The default interpolator maps 0.5 to 0.5, so the turn is 30 + 60 = 90 degrees. Clockwise
        // takes (100, 50) to (50, 100), below the centre on screen, and style 1 takes it to (50,
        // 0).
        float[] clockwise = spunHalfway(0);
        float[] counter = spunHalfway(1);
        assertEquals(50, clockwise[0], 0.01);
        assertEquals(100, clockwise[1], 0.01);
        assertEquals(50, counter[0], 0.01);
        assertEquals(0, counter[1], 0.01);
    }

    @Test
    public void gameSplashTapOpensLudoMenuAndBackOpensTrending() {
        GameForestSplash splash = Robolectric.buildActivity(GameForestSplash.class).setup().get();
        // A tap on the splash image opens the Ludo menu and closes the splash. A second splash is
        // built for the back press because the first has finished.
        splash.splashImage.performClick();
        assertOpened(splash, Game_Forest_LudoMainActivity.class);
        assertTrue(splash.isFinishing());

        GameForestSplash other = Robolectric.buildActivity(GameForestSplash.class).setup().get();
        other.onBackPressed();
        assertOpened(other, TrendingActivity.class);
    }

    private static AlertDialog splashPrompt() {
        // Builds a new splash on each call, which counts launches, and returns the latest alert
        // dialog only if it is still showing.
        Robolectric.buildActivity(GameForestSplash.class).setup();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        return prompt != null && prompt.isShowing() ? prompt : null;
    }

    private static void startedDaysAgo(int days) {
        // 24L keeps the product in long arithmetic; two days come to 172,800,000 ms.
        RuntimeEnvironment.getApplication().getSharedPreferences("rating_manager", 0).edit()
                .putLong("first_launch", System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
    }

    @Test
    public void ratingPromptWaitsForLaunchesAndDays() {
        // Each splash counts two launches: one on create and one on resume.
        assertNull(splashPrompt());
        assertNull(splashPrompt());
        assertNull("5 launches but not 2 days", splashPrompt());
        // Five launches have been counted, so backdating the first launch by two days lets the
        // next splash show the prompt.
        startedDaysAgo(2);
        assertNotNull(splashPrompt());
    }

    @Test
    public void ratingPromptAnswerAndEmptyFeedbackReachTheSplash() {
        startedDaysAgo(3);
        // Three days have passed but there are not yet enough launches, so the prompt appears only
        // on the third splash.
        assertNull("2 days but not 5 launches", splashPrompt());
        assertNull(splashPrompt());
        AlertDialog prompt = splashPrompt();
        // Answering with no feedback text only shows a toast; idle(0) runs the pending work before
        // the toast is read.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());

        prompt = splashPrompt();
        assertNotNull("an empty answer does not end the prompts", prompt);
        View content = prompt.getWindow().getDecorView();
        // Filling the dialog's rating bar and text field and answering again gives a toast that
        // joins both values, and it stops further prompts.
        find(content, RatingBar.class).setRating(4);
        find(content, EditText.class).setText("Nice board");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Rating :4.0Feedback :Nice board", ShadowToast.getTextOfLatestToast());
        assertNull("an answer ends the prompts", splashPrompt());
    }

    @Test
    public void ludoMenuButtonsOpenTheirScreensAndBackOpensTrending() {
        Game_Forest_LudoMainActivity menu = Robolectric.buildActivity(Game_Forest_LudoMainActivity.class).setup().get();
        // Each button records one intent without closing the menu; only back finishes it.
        menu.multiplayerButton.performClick();
        assertOpened(menu, Game_Forest_LudoMultiplayerActivity.class);
        menu.vsCompButton.performClick();
        assertOpened(menu, Game_Forest_LudoVsCompActivity.class);
        menu.twoPlayerButton.performClick();
        assertOpened(menu, Game_Forest_LudoTwoplayerActivity.class);
        menu.vsCompTwoPlayerButton.performClick();
        assertOpened(menu, Game_Forest_LudoVsCompTwoplayerActivity.class);
        menu.mainButton.performClick();
        assertOpened(menu, Game_Forest_MainActivity.class);
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertOpened(menu, TrendingActivity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void forestMenuButtonsOpenTheBoardsAndExitCloses() {
        Game_Forest_MainActivity menu = Robolectric.buildActivity(Game_Forest_MainActivity.class).setup().get();
        menu.gameButton.performClick();
        assertOpened(menu, Game_Forest_GameActivity.class);
        menu.vsCompButton.performClick();
        assertOpened(menu, Game_Forest_VsCompGameActivity.class);
        menu.twoPlayerButton.performClick();
        assertOpened(menu, Game_Forest_TwoPlayerGameActivity.class);
        menu.multiPlayerButton.performClick();
        assertOpened(menu, Game_Forest_MultiPlayerGameActivity.class);
        // The settings item is reported as handled and leaves the screen open.
        assertTrue(menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertFalse(menu.isFinishing());
        menu.exitButton.performClick();
        assertTrue(menu.isFinishing());
    }

    private static AlertDialog pressBack(Activity screen) {
        // Calls onKeyDown directly with a back key-down and expects the exit confirmation to be
        // the latest alert dialog.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit game?", shadowOf(ask).getMessage().toString());
        return ask;
    }

    @Test
    public void ludoScreenAsksBeforeExit() {
        Activity screen = Robolectric.buildActivity(Game_Forest_LudoVsCompTwoplayerActivity.class).setup().get();
        // isGameActive is static, so every instance and every later test sees the value this
        // screen leaves.
        assertTrue(Game_Forest_LudoVsCompTwoplayerActivity.isGameActive);
        // The negative answer keeps both the screen and the flag; the positive answer finishes the
        // screen and clears the flag.
        pressBack(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(screen.isFinishing());
        assertTrue(Game_Forest_LudoVsCompTwoplayerActivity.isGameActive);
        pressBack(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
        assertFalse(Game_Forest_LudoVsCompTwoplayerActivity.isGameActive);
    }

    @Test
    public void boardScreenAsksBeforeExit() {
        Activity screen = Robolectric.buildActivity(Game_Forest_MultiPlayerGameActivity.class).setup().get();
        pressBack(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(screen.isFinishing());
        pressBack(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
        assertFalse(Game_Forest_MultiPlayerGameActivity.isGameActive);
    }

    @Test
    public void trendingGridOpensAnAppsLink() {
        TrendingActivity trending = Robolectric.buildActivity(TrendingActivity.class).setup().get();
        // Runs pending main-looper work so the grid has laid out its rows before its children are
        // counted.
        idle(0);
        RecyclerView grid = trending.recyclerView;
        assertEquals(15, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildCount() > 0);
        // Child 1 is the second row, so that item's link must come back as the intent's data.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(trending).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.publishertwo.callertune",
                open.getDataString());
    }

    @Test
    public void trendingBackDialogExitsOrPlays() {
        TrendingActivity trending = Robolectric.buildActivity(TrendingActivity.class).setup().get();
        trending.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Play dismisses the dialog and opens the game splash while the trending screen stays
        // open.
        dialog.findViewById(R.id.button_play).performClick();
        assertFalse(dialog.isShowing());
        assertOpened(trending, GameForestSplash.class);
        assertFalse(trending.isFinishing());

        trending.onBackPressed();
        // Exit instead opens ExitActivity and finishes trending. That screen is then built from
        // the same intent and must show one content view.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_exit).performClick();
        Intent exit = shadowOf(trending).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(trending.isFinishing());
        Activity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertEquals(1, ((ViewGroup) exitScreen.findViewById(android.R.id.content)).getChildCount());
    }
}
