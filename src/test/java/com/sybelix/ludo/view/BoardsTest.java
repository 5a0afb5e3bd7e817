/*
 * Each test builds a board activity, takes its board view out of the layout, and plays it by
 * sending touch events to the die and advancing the looper clock. Tests read and set the views'
 * fields directly to place pawns and force rolls. They then wait with idleUntil until the state
 * fields report that a move has finished.
 */
package com.sybelix.ludo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sybelix.ludo.Game_Forest_GameActivity;
import com.sybelix.ludo.Game_Forest_MultiPlayerGameActivity;
import com.sybelix.ludo.Game_Forest_TwoPlayerGameActivity;
import com.sybelix.ludo.Game_Forest_VsCompGameActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays each board through its own activity and layout: taps the die and runs the main looper.
 * Where a case needs a given roll, the die is set once it has stopped rolling and before the pawn
 * walks.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void idleUntil(BooleanSupplier done) {
        // Polls at most 300 times in 100 ms steps, 30 s of looper time, and fails through the
        // final assert if the condition never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V board(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The board is the first child of the layout that the activity placed under
        // android.R.id.content.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        V view = (V) layout.getChildAt(0);
        // Drawing once before play runs the view's drawing code on a 320 by 470 canvas.
        draw(view);
        return view;
    }

    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
    }

    private static void tapDie(View view, float cellWidth, float cellHeight) {
        // The die sits 5 cell widths across and 13 cell heights down; a down and then an up at
        // that spot make the tap.
        float x = 5 * cellWidth;
        float y = 13 * cellHeight;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Where a pawn on index 0 ends after a roll: the ladder at index 6 climbs to 27. */
    private static int fromStart(int roll) {
        // Rolls 1 to 5 land on the same index; a 6 lands on 6 and ends on 27.
        return roll == 6 ? 27 : roll;
    }

    @Test
    public void solitaireRollsWalksFollowsPathsAndWins() {
        Game_Forest_SolitaireView v = board(Game_Forest_GameActivity.class);
        tapDie(v, v.cellWidth, v.cellHeight);
        assertFalse(v.idle);
        idleUntil(() -> v.idle);
        assertEquals(fromStart(v.diceValue), (int) v.position);

        // Each case is {start, roll, end}. 95 + 3 hits the snake at 98 and ends on 11, and 20 + 2
        // climbs from 22 to 76. 96 + 4 would pass 99, so the pawn stays, and 96 + 3 reaches 99 and
        // wins.
        int[][] cases = {{95, 3, 11}, {20, 2, 76}, {96, 4, 96}, {96, 3, 99}};
        for (int[] c : cases) {
            v.position = c[0];
            tapDie(v, v.cellWidth, v.cellHeight);
            // Waits until the die has shown all its rolls, then 300 ms more, before forcing the
            // face used for the walk.
            idleUntil(() -> v.rollCount.equals(v.rollsNeeded));
            idle(300);
            v.diceValue = c[1];
            idleUntil(() -> v.idle);
            assertEquals(c[2], (int) v.position);
        }
        assertTrue(v.won);
        draw(v);
        // After a win, one tap restarts the game with the pawn back on 0.
        tapDie(v, v.cellWidth, v.cellHeight);
        assertFalse(v.won);
        assertEquals(0, (int) v.position);
    }

    private static void twoPlayerRoll(Game_Forest_TwoPlayerView v, int walking, int roll) {
        tapDie(v, v.cellWidth, v.cellHeight);
        // In these calls, turnState 6 marks player 2's walk and 2 marks player 1's; the roll is
        // forced only once that state is reached.
        idleUntil(() -> v.turnState == walking);
        v.diceValue = roll;
        idleUntil(() -> v.inputEnabled);
    }

    @Test
    public void twoPlayersTakeTurns() {
        Game_Forest_TwoPlayerView v = board(Game_Forest_TwoPlayerGameActivity.class);
        tapDie(v, v.cellWidth, v.cellHeight);
        // The first tap comes while the static isGameActive flag is off; the second tap, made
        // after the flag is restored, plays player 1's roll.
        Game_Forest_TwoPlayerGameActivity.isGameActive = false;
        idle(1000);
        Game_Forest_TwoPlayerGameActivity.isGameActive = true;
        tapDie(v, v.cellWidth, v.cellHeight);
        idleUntil(() -> v.player2Turn);
        assertEquals(fromStart(v.diceValue), (int) v.player1Cell);
        assertTrue("player 2's turn", v.player2Turn);
        assertEquals(0, (int) v.player2Cell);

        twoPlayerRoll(v, 6, 2);
        assertEquals(2, (int) v.player2Cell);
        assertFalse("back to player 1", v.player2Turn);

        v.player1Cell = 95;
        twoPlayerRoll(v, 2, 3);
        assertEquals("snake from 98", 11, (int) v.player1Cell);
        v.player2Cell = 96;
        v.turnStartCell = 96;
        // Both of player 2's cell fields are set to 96 before the 4 is forced; 96 + 4 passes 99,
        // so the pawn stays where it is.
        twoPlayerRoll(v, 6, 4);
        assertEquals("overshoot stays", 96, (int) v.player2Cell);
        assertEquals("back to player 1", 0, (int) v.turnState);

        v.player1Cell = 96;
        twoPlayerRoll(v, 2, 3);
        assertTrue(v.gameOver);
        assertTrue(v.player1Wins);
        tapDie(v, v.cellWidth, v.cellHeight);
        assertFalse(v.gameOver);
        assertEquals(0, (int) v.player1Cell);
        assertEquals(0, (int) v.player2Cell);
    }

    private static void vsCompRoll(Game_Forest_VsCompView v, int roll) {
        tapDie(v, v.cellWidth, v.cellHeight);
        // rollState 2 is where the die can be forced; a value of 4 or more means the player's walk
        // is done.
        idleUntil(() -> v.rollState == 2);
        v.dice = roll;
        idleUntil(() -> v.rollState >= 4);
    }

    @Test
    public void computerMovesByItselfAfterThePlayer() {
        Game_Forest_VsCompView v = board(Game_Forest_VsCompGameActivity.class);
        vsCompRoll(v, 2);
        assertEquals(2, (int) v.playerPos);
        // active is false while the computer takes its turn by itself.
        assertFalse(v.active);
        idleUntil(() -> v.active);
        assertEquals(fromStart(v.dice), (int) v.cPlayerPos);

        v.playerPos = 20;
        vsCompRoll(v, 2);
        assertEquals("ladder from 22", 76, (int) v.playerPos);
        idleUntil(() -> v.active);

        v.playerPos = 96;
        vsCompRoll(v, 4);
        assertEquals("overshoot stays", 96, (int) v.playerPos);
        idleUntil(() -> v.active);

        v.playerPos = 96;
        v.cPlayerPos = 0;
        tapDie(v, v.cellWidth, v.cellHeight);
        idleUntil(() -> v.rollState == 2);
        v.dice = 3;
        idleUntil(() -> v.gameOver);
        assertTrue(v.won);
        // Five seconds with no computer move shows that the win stopped its turn.
        idle(5000);
        assertEquals("the computer does not play after a win", 0, (int) v.cPlayerPos);
        tapDie(v, v.cellWidth, v.cellHeight);
        assertFalse(v.gameOver);
        assertEquals(0, (int) v.playerPos);
    }

    private static void fourPlayerRoll(Game_Forest_MultiPlayerView v, int roll) {
        tapDie(v, v.cellWidth, v.cellHeight);
        // Phase 2 is where the roll is forced; turnReady means the walk is done and the next
        // player is up.
        idleUntil(() -> v.phase == 2);
        v.diceValue = roll;
        idleUntil(() -> v.turnReady);
    }

    @Test
    public void fourPlayersTakeTurnsAndOvershootPassesTheTurn() {
        Game_Forest_MultiPlayerView v = board(Game_Forest_MultiPlayerGameActivity.class);
        tapDie(v, v.cellWidth, v.cellHeight);
        idleUntil(() -> v.turnReady);
        assertEquals(fromStart(v.diceValue), (int) v.pawnPositions[0]);
        // Turns pass in order 0, 1, 2, 3 and back to 0.
        assertEquals(1, (int) v.currentPlayer);

        v.pawnPositions[1] = 95;
        fourPlayerRoll(v, 3);
        assertEquals("snake from 98", 11, (int) v.pawnPositions[1]);
        v.pawnPositions[2] = 96;
        fourPlayerRoll(v, 4);
        assertEquals("overshoot stays", 96, (int) v.pawnPositions[2]);
        assertEquals("the turn passes on", 3, (int) v.currentPlayer);
        fourPlayerRoll(v, 1);
        assertEquals(1, (int) v.pawnPositions[3]);
        assertEquals(0, (int) v.currentPlayer);

        v.pawnPositions[0] = 96;
        fourPlayerRoll(v, 3);
        assertTrue(v.gameOver);
        assertEquals(0, (int) v.winnerIndex);
        draw(v);
        tapDie(v, v.cellWidth, v.cellHeight);
        assertFalse(v.gameOver);
        assertEquals(0, (int) v.pawnPositions[0]);
        // The restart tap resets the board and starts a roll for player 0 at once.
        assertEquals("the restart tap rolls for the winner", 1, (int) v.phase);
        assertEquals(0, (int) v.currentPlayer);
    }

    @Test
    public void closingABoardStopsItsRedraws() {
        for (Class<? extends Activity> screen : List.of(Game_Forest_GameActivity.class,
                Game_Forest_TwoPlayerGameActivity.class, Game_Forest_VsCompGameActivity.class,
                Game_Forest_MultiPlayerGameActivity.class)) {
            // Runs each board screen's whole lifecycle through destroy. Afterwards the looper must
            // hold no scheduled task, which getNextScheduledTaskTime reports as Duration.ZERO.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            idle(1000);
            assertEquals(screen.getSimpleName(), Duration.ZERO,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }
}
