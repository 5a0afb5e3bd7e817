/*
 * Draws a two-player snakes-and-ladders board of 100 cells on a grid sized from the screen, with
 * snake trails, ladders, both counters, a dice panel and a win box, and runs each turn as a timed
 * state machine. A tap on the dice calls advanceTurn, which moves turnState forward and queues its
 * own next call through GameStepHandler, so rolling, walking and sliding happen one step per
 * delay. Player 1's turn runs through from a single tap, but player 2's turn waits for a second
 * tap. A RedrawHandler invalidates the view every redrawDelay ms, so onDraw simply reads the
 * shared fields (positions, diceValue, inputEnabled, turnState, gameOver) and is never told when
 * they change.
 */
package com.sybelix.ludo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.sybelix.ludo.Game_Forest_TwoPlayerGameActivity;
import com.sybelix.ludo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.BoardCell;
import unnamed.CellKind;
import unnamed.CellEffect;

/**
 * The layout comes from the display size read in initBoard, not from the view's own measured size.
 * One cell is a twelfth of the width by an eighteenth of the height.
 */
public class Game_Forest_TwoPlayerView extends View{
	 /**
	  * Holds the 100 cells in play order. A list index is the cell's number minus one, so index 0
	  * is the start and index 99 is the last cell. Player positions and snake and ladder paths are
	  * all indexes into this list.
	  */
	 public ArrayList<BoardCell> cells;
	private Context appContext;
	// Paint for game cells
	Paint cellBorderPaint;
	Paint stepPaint;
	Paint dangerPaint;
	Paint evenCellPaint;
	Paint oddCellPaint;
	Paint player1Paint;
	Paint player2Paint;
	Paint player1HighlightPaint;
	Paint labelPaint;
	Paint scorePaint;
	Paint trailGreenPaint;
	Paint startLinePaint;
	Paint trailBorderPaint;
	Paint trailColorPaint;
	Paint trailOuterPaint; 
	Paint bridgePaint;
	Paint bridgeAccentPaint;
	Paint winFillPaint;
	Paint winStrokePaint;
	Path trailPath;
	Path trailOutlinePath;
	/**
	 * The path of the snake or ladder the mover last landed on, set in the slide states. Only its
	 * last entry is used, to move the counter.
	 */
	ArrayList<Integer> pendingPath;
	/**
	 * Flips on every onDraw while input is enabled, so the dice circle changes colour on each
	 * redraw.
	 */
	int blinkPhase = 0;
	Paint stripPaint ;

	/**
	 * The list index where the current mover began this turn. Both the overshoot test and the
	 * highlighted destination use turnStartCell + diceValue.
	 */
	Integer turnStartCell = 0;
	/**
	 * List index of player 2's counter. Reaching 99 ends the game.
	 */
	Integer player2Cell = 0;
    /**
     * List index of player 1's counter. Reaching 99 ends the game.
     */
    Integer player1Cell = 0;
    // Delayed timers
    private GameStepHandler gameStepTimer = new GameStepHandler();
    //Dice images
    HashMap<Integer, Drawable> diceDrawables = new HashMap<Integer, Drawable>();
    /**
     * The face last rolled, from 1 to 6. It is the key into diceDrawables and also the number of
     * cells the mover walks.
     */
    Integer diceValue = 1;
    /**
     * Cells walked so far in the current move. It counts up from 0 to diceValue - 1.
     */
    Integer stepsTaken = 0;
    /**
     * Set in the slide states to the last index of pendingPath.
     */
    Integer pathIndex = 0;
    /**
     * Roll animation ticks done so far. The rolling states compare it with rollTarget.
     */
    Integer rollCount = 0;
    Boolean gameOver = false;
    long redrawDelay = 100; 
    /**
     * Its handler reposts itself, so redraws keep happening on their own once initBoard starts
     * them.
     */
    private RedrawHandler redrawTimer = new RedrawHandler(); 
   
    /**
     * State of the turn machine. States 0 to 3 are player 1 standing, rolling, walking and
     * sliding, 4 hands over to player 2, and 5 to 7 are player 2 rolling, walking and sliding.
     * onDraw treats 5 and above as player 2's move.
     */
    public Integer turnState = 0;
    float cellHeight = 0;
    float cellWidth = 0;
    /**
     * Chooses which counter on the dice panel gets the black ring.
     */
    boolean player2Turn = false;
    
    /**
     * True while the game waits for a tap. onTouchEvent clears it before starting a chain of
     * steps, and advanceTurn sets it again whenever the machine stops.
     */
    Boolean inputEnabled = true; 
    /**
     * The pause when a mover starts rolling or walking, and after a slide.
     */
    long standDelay =  300;
    /**
     * Milliseconds between dice face changes while rolling.
     */
    long rollDelay = 200;
    /**
     * Milliseconds between single-cell steps.
     */
    long stepDelay = 400;
    /**
     * How many face changes the current roll shows, from 5 to 9.
     */
    Integer rollTarget = 0;
    long endDelay = 1200; 
    Boolean player1Wins = false;
    
    /**
     * The constructor used when the view is inflated from a layout. Everything is built here, so
     * the display size read at this point fixes the layout.
     */
    public Game_Forest_TwoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
        initBoard();
    }
    
    public void initBoard() {
    	DisplayMetrics mDisplayMetrics = appContext.getResources().getDisplayMetrics();       
    	float screenWidthPixels = mDisplayMetrics.widthPixels;
        float screenHeightPixels = mDisplayMetrics.heightPixels;
        // For example, a 1080 x 1920 screen gives cellHeight 1920 / 18 ≈ 106.7 px and cellWidth
        // 1080 / 11 ≈ 98.2 px.
        cellHeight = screenHeightPixels / 18f;
        cellWidth = screenWidthPixels / 11f;
        float labelStrokeWidth =  getResources().getDimension(R.dimen.label_stroke_width);
        int labelTextSize =  getResources().getDimensionPixelSize(R.dimen.label_text_size);
        trailPath = new Path();
        trailOutlinePath = new Path();
        // The list is replaced rather than cleared, so calling initBoard again rebuilds the board
        // from scratch.
        cells = new ArrayList<BoardCell>();
        Integer cellCount = 1;
        

        // There are ten loops of ten cells each. The first argument runs 0 to 9, then 9 to 0 on
        // alternate loops, while the second steps down from 11 to 2, which lays the numbers out in
        // a zigzag. cellCount gives the cells the numbers 1 to 100 in list order.
        for (Integer i = 0; i < 10; i++) {
        	cells.add(new BoardCell (i, 11f, cellCount));
            cellCount++;
        }
        for (Integer i = 9; i >= 0; i--) {
        	cells.add(new BoardCell (i, 10f, cellCount));
            cellCount++;
        }
        for (Integer i = 0; i < 10; i++) {
        	cells.add(new BoardCell (i, 9f, cellCount));
            cellCount++;
        }
        for (Integer i = 9; i >= 0; i--) {
        	cells.add(new BoardCell (i, 8f, cellCount));
            cellCount++;
        }
        
        for (Integer i = 0; i < 10; i++) {
        	cells.add(new BoardCell (i, 7f, cellCount));
            cellCount++;
        }
        
        for (Integer i = 9; i >= 0; i--) {
        	cells.add(new BoardCell (i, 6f, cellCount));
            cellCount++;
        }
        
        for (Integer i = 0; i < 10; i++) {
        	cells.add(new BoardCell (i, 5f, cellCount));
            cellCount++;
        }
        for (Integer i = 9; i >= 0; i--) {
        	cells.add(new BoardCell (i, 4f, cellCount));
            cellCount++;
        }
       
        for (Integer i = 0; i < 10; i++) {
        	cells.add(new BoardCell (i, 3f, cellCount));
            cellCount++;
        }
        for (Integer i = 9; i >= 0; i--) {
        	cells.add(new BoardCell (i, 2f, cellCount));
            cellCount++;
        }
        // Cells where a snake starts
        BoardCell jumpCell = cells.get(98);
        jumpCell.setSnake(true);
        jumpCell.setTarget(11);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_98);
        
        jumpCell = cells.get(41);
        jumpCell.setSnake(true);
        jumpCell.setTarget(20);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_41);
        
        jumpCell = cells.get(91);
        jumpCell.setSnake(true);
        jumpCell.setTarget(52);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_91);
        
        jumpCell = cells.get(23);
        jumpCell.setSnake(true);
        jumpCell.setTarget(1);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_23);
        
        jumpCell = cells.get(70);
        jumpCell.setSnake(true);
        jumpCell.setTarget(48);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_70);
        
        jumpCell = cells.get(79);
        jumpCell.setSnake(true);
        jumpCell.setTarget(44);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_79);
        
        jumpCell = cells.get(36);
        jumpCell.setSnake(true);
        jumpCell.setTarget(14);
        jumpCell.setSnakePath(CellEffect.SNAKE_AT_36);
        
     // Cells where a ladder starts
        jumpCell = cells.get(22);
        jumpCell.setLadder(true);
        jumpCell.setTarget(76);
        jumpCell.setLadderPath(CellKind.LADDER_AT_22);
        
        jumpCell = cells.get(66);
        jumpCell.setLadder(true);
        jumpCell.setTarget(94);
        jumpCell.setLadderPath(CellKind.LADDER_AT_66);

        jumpCell = cells.get(32);
        jumpCell.setLadder(true);
        jumpCell.setTarget(53);
        jumpCell.setLadderPath(CellKind.LADDER_AT_32);
        
        jumpCell = cells.get(6);
        jumpCell.setLadder(true);
        jumpCell.setTarget(27);
        jumpCell.setLadderPath(CellKind.LADDER_AT_6);
        
        jumpCell = cells.get(51);
        jumpCell.setLadder(true);
        jumpCell.setTarget(87);
        jumpCell.setLadderPath(CellKind.LADDER_AT_51);
        
        // Paint for cell borders
        cellBorderPaint = new Paint();
        cellBorderPaint.setStrokeWidth(1f);
        cellBorderPaint.setStyle(Paint.Style.STROKE);
        cellBorderPaint.setColor(Color.BLACK);
        cellBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        
        // Paint for player movement
        stepPaint = new Paint();
        stepPaint.setStrokeWidth(6f);
        stepPaint.setStyle(Paint.Style.STROKE);
        stepPaint.setColor(Color.YELLOW);
        stepPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        
       dangerPaint = new Paint();
       	dangerPaint.setStrokeWidth(6f);
       	dangerPaint.setStyle(Paint.Style.STROKE);
       	dangerPaint.setColor(Color.RED);
       	dangerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       	
       // Paint for alternating cell colors
       evenCellPaint = new Paint();
       evenCellPaint.setStyle(Paint.Style.FILL);
       evenCellPaint.setColor(Color.parseColor("#FCE4EC"));
       evenCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       oddCellPaint = new Paint();
       oddCellPaint.setStyle(Paint.Style.FILL);
       oddCellPaint.setColor(Color.parseColor("#F48FB1"));
       oddCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        
       // Paint for player1
       player1Paint = new Paint();
       player1Paint.setStrokeWidth(4f);
       player1Paint.setColor(Color.YELLOW);                          // Player1 game colour
       player1Paint.setStyle(Paint.Style.FILL_AND_STROKE);
       player1Paint.setTextSize(24);
       player1Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
 
       // Paint for player2
       player2Paint = new Paint();
       player2Paint.setStrokeWidth(4f);
       player2Paint.setColor(Color.RED); 							// Player2 game colour
       player2Paint.setStyle(Paint.Style.FILL_AND_STROKE);
       player2Paint.setTextSize(24);
       player2Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // Paint for labels
       labelPaint = new Paint();
       labelPaint.setStrokeWidth(labelStrokeWidth);
       labelPaint.setColor(Color.parseColor("#424242")); 
       labelPaint.setStyle(Paint.Style.STROKE);
       labelPaint.setTextSize(labelTextSize);
       labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // Paint for scoreboard
       scorePaint = new Paint();
       scorePaint.setStrokeWidth(3f);
       scorePaint.setColor(Color.BLACK); 
       scorePaint.setStyle(Paint.Style.STROKE);
       scorePaint.setTextSize(20);
       scorePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // The trail paints are stacked in onDraw from widest to narrowest: border, green, outer,
       // then the thin outline on top.
       trailGreenPaint = new Paint();
       trailGreenPaint.setStrokeWidth(12f);
       trailGreenPaint.setColor(Color.parseColor("#8BC34A")); 
       trailGreenPaint.setStyle(Paint.Style.STROKE);
       trailGreenPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // Marker for the starting line of trails
       startLinePaint = new Paint();
       startLinePaint.setStrokeWidth(6f);
       startLinePaint.setColor(Color.RED); 
       startLinePaint.setStyle(Paint.Style.STROKE);
       startLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       trailBorderPaint = new Paint();
       trailBorderPaint.setStrokeWidth(2f);
       trailBorderPaint.setColor(Color.BLACK); 
       trailBorderPaint.setStyle(Paint.Style.STROKE);
       trailBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
   
       trailColorPaint = new Paint();
       trailColorPaint.setStrokeWidth(2f);
       trailColorPaint.setColor(Color.parseColor("#fec611")); 
       trailColorPaint.setStyle(Paint.Style.STROKE);
       trailColorPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       trailOuterPaint = new Paint();
       trailOuterPaint.setStrokeWidth(8f);
       trailOuterPaint.setColor(Color.parseColor("#ff582d")); 
       trailOuterPaint.setStyle(Paint.Style.STROKE);
       trailOuterPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // The ladder is drawn twice: first with the 8 px black paint, then with the 6 px accent
       // paint over it, leaving a dark edge.
       bridgeAccentPaint = new Paint();
       bridgeAccentPaint.setStrokeWidth(6f);
       bridgeAccentPaint.setColor(Color.parseColor("#feca00"));
       bridgeAccentPaint.setStyle(Style.FILL);
       bridgeAccentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       bridgePaint = new Paint();
       bridgePaint.setStrokeWidth(8f);
       bridgePaint.setColor(Color.BLACK); 
       bridgePaint.setStyle(Style.FILL);
       bridgePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       // Fill and stroke for the winner box.
       winFillPaint = new Paint();
       winFillPaint.setStrokeWidth(6f);
       winFillPaint.setColor(Color.YELLOW); 
       winFillPaint.setStyle(Style.FILL);
       winFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       winStrokePaint = new Paint();
       winStrokePaint.setStrokeWidth(6f);
       winStrokePaint.setColor(Color.BLACK); 
       winStrokePaint.setStyle(Style.STROKE);
       winStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
   	// The alternate dice circle colour, used while blinking and while a move runs.
   	player1HighlightPaint = new Paint();
       player1HighlightPaint.setStrokeWidth(4f);
       player1HighlightPaint.setColor(Color.parseColor("#feca00"));
       player1HighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
       player1HighlightPaint.setTextSize(24);
       player1HighlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
       stripPaint = new Paint();
       stripPaint.setStrokeWidth(4f);
       stripPaint.setColor(Color.parseColor("#b6fcd5")); 
       stripPaint.setStyle(Paint.Style.FILL_AND_STROKE);
       stripPaint.setTextSize(24);
       stripPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
       
		// The dice image box reaches 0.7 of a cell either side of the dice centre, which is 5 cell
		// widths across and 13 cell heights down. With the sizes above that is about 422 to 559 px
		// across and 1312 to 1461 px down.
		int l = (int) (cellWidth * 5f - cellWidth * 7f / 10f);
		int t = (int) (cellHeight * 13f  - cellHeight * 7f / 10f);
		int r = (int) (cellWidth * 5f + cellWidth * 7f / 10f);
		int b = (int) (cellHeight * 13f  + cellHeight * 7f / 10f);
		Drawable dice1 = appContext.getResources().getDrawable(R.drawable.dice_1);
		Drawable dice2 = appContext.getResources().getDrawable(R.drawable.dice_2);
		Drawable dice3 = appContext.getResources().getDrawable(R.drawable.dice_3);
		Drawable dice4 = appContext.getResources().getDrawable(R.drawable.dice_4);
		Drawable dice5 = appContext.getResources().getDrawable(R.drawable.dice_5);
		Drawable dice6 = appContext.getResources().getDrawable(R.drawable.dice_6);
		dice1.setBounds(l, t, r, b);
		dice2.setBounds(l, t, r, b);
		dice3.setBounds(l, t, r, b);
		dice4.setBounds(l, t, r, b);
		dice5.setBounds(l, t, r, b);
		dice6.setBounds(l, t, r, b);
        // Every face shares the same bounds, so drawing any one of them covers the same spot.
        diceDrawables.put(1, dice1);
        diceDrawables.put(2, dice2);
        diceDrawables.put(3, dice3);
        diceDrawables.put(4, dice4);
        diceDrawables.put(5, dice5);
        diceDrawables.put(6, dice6);
        // A single call is enough, because the redraw handler reposts itself after each redraw.
        scheduleRedraw();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        	//draw the dice panel strip
        	canvas.drawRect(0 , cellHeight* 12f, cellWidth * 10, cellHeight * 14, stripPaint);
        	canvas.drawRect(0, cellHeight* 12f, cellWidth * 10, cellHeight * 14,cellBorderPaint);
        	//draw player counters
        	canvas.drawCircle(2f * cellWidth , 13f * cellHeight , cellWidth/2, player1Paint);
        	canvas.drawCircle(8f * cellWidth , 13f * cellHeight , cellWidth /2, player2Paint);
        	// The black ring marks the player whose turn it is.
        	if (player2Turn) {
        		canvas.drawCircle(8f * cellWidth , 13f * cellHeight , cellWidth /2, winStrokePaint);
        	} else {
        		canvas.drawCircle(2f * cellWidth , 13f * cellHeight , cellWidth /2, winStrokePaint);
        	}
        
        	canvas.drawText("P1", 3f* cellWidth  , 13f * cellHeight, scorePaint);
        	canvas.drawText("P2", 6f* cellWidth +  cellWidth *1f/4, 13f * cellHeight, scorePaint);
        	// Draw the board cells
        for (Integer j = 0; j < cells.size(); j++) {
        	BoardCell cell = cells.get(j);
            Paint currentPaint = (j % 2 == 0) ? evenCellPaint : oddCellPaint;
            canvas.drawRect(cell.getColumn() * cellWidth , cell.getRow() * cellHeight ,
            		(cell.getColumn()  * cellWidth + cellWidth), (cell.getRow() * cellHeight + cellHeight), currentPaint);
            canvas.drawRect(cell.getColumn() * cellWidth  , cell.getRow()  * cellHeight ,
            		(cell.getColumn() * cellWidth  + cellWidth), (cell.getRow()  * cellHeight + cellHeight), cellBorderPaint);
            canvas.drawText(cell.getNumber().toString(), (cell.getColumn() * cellWidth + cellWidth / 4),  (cell.getRow() * cellHeight + cellHeight/ 2), labelPaint);
        }
       
        // Only cells with a snake path draw a trail. Both paths are reset first, because they are
        // shared fields reused for every trail.
        for (BoardCell cell1 : cells) {
        	 ArrayList<Integer> path = cell1.getSnakePath();
        	 if (path != null) {
	             // Reset the trail path for each trail
	        	 trailPath.reset();
	        	 trailOutlinePath.reset();
	             // Iterate over the path points in triplets: from, control, to
	             for (int j = 0; j < path.size() - 2; j += 3) {
	                 BoardCell fromCell = cells.get(path.get(j));
	                 BoardCell controlCell = cells.get(path.get(j + 1));
	                 BoardCell toCell = cells.get(path.get(j + 2));
	
	                // Convert board coordinates to screen coordinates, offset by three quarters of a cell
	                float startX = (fromCell.getColumn() * cellWidth ) + (3f * cellWidth / 4);
	                float startY = (fromCell.getRow()  * cellHeight) + (3f * cellHeight / 4);
	                float controlX = (controlCell.getColumn() * cellWidth ) + (3f * cellWidth / 4);
	                float controlY = (controlCell.getRow()  * cellHeight) + (3f * cellHeight / 4);
	                float endX = (toCell.getColumn() * cellWidth ) + (3f * cellWidth / 4);
	                float endY = (toCell.getRow()  * cellHeight) + (3f * cellHeight / 4);
	
	                // Start the trail at the first cell
	                if (j == 0) {
	                    trailPath.moveTo(startX, startY);
	                    trailOutlinePath.moveTo(startX, startY);
	                    trailPath.addCircle(startX, startY, 8f, Path.Direction.CW);
	                    canvas.drawLine(startX - (cellWidth * 1f/4) , startY  - (cellHeight *1f/4), startX, startY, startLinePaint);
	                }
	                // Draw the cubic curve for the current segment
	                trailPath.cubicTo(startX, startY, controlX, controlY, endX, endY);
	                trailOutlinePath.cubicTo(startX, startY, controlX, controlY, endX, endY);
	                // The last full group also adds a small circle at its end point.
	                if (j == path.size() - 3   ) {
		                 trailPath.addCircle(endX, endY, 1f, Path.Direction.CW);
		             }
	            }
	            // Draw the completed trail path
	            trailBorderPaint.setStrokeWidth(15);
	            canvas.drawPath(trailPath, trailBorderPaint);
	            canvas.drawPath(trailPath, trailGreenPaint);
	            canvas.drawPath(trailPath, trailOuterPaint);
	            canvas.drawPath(trailOutlinePath, trailColorPaint);
	        }
        }
        	
        // Only the first and last entries of a ladder path decide where it goes. The path's length
        // sets the number of rungs.
        for (BoardCell cell1 : cells) {
			ArrayList<Integer> path = cell1.getLadderPath();
       	 if (path != null) {
       		// Pass 0 uses the black paint and pass 1 the accent paint, so the accent lines sit
       		// inside the black ones.
       		for (int j = 0; j < 2; j += 1) {
       			Paint bridgeColor = null;
       			if (j == 0) {
       				bridgeColor = bridgePaint;
       			} else if (j == 1){
       				bridgeColor = bridgeAccentPaint;
           		}
           		BoardCell fromCell = cells.get(path.get(0));
           		BoardCell toCell = cells.get(path.get(path.size() -1));
           		// The two rails run from the from cell to the to cell, at three quarters and one
           		// quarter of the cell width, halfway down the cell.
           		canvas.drawLine((fromCell.getColumn() * cellWidth ) + (3f * cellWidth / 4), ( fromCell .getRow() * cellHeight )+ (cellHeight /2), 
           				(toCell.getColumn() * cellWidth ) + (3f * cellWidth / 4), 
           				(toCell.getRow() * cellHeight )+ (cellHeight /2), bridgeColor);
           		
           		canvas.drawLine((fromCell.getColumn() * cellWidth ) + (cellWidth /4), ( fromCell .getRow() * cellHeight )+ (cellHeight /2), 
           				(toCell.getColumn() * cellWidth ) + (cellWidth /4), 
           				(toCell.getRow() * cellHeight )+ (cellHeight /2), bridgeColor);
           		// The ladder has pathLength - 1 rungs, placed at k / pathLength of the way along.
           		// For example, a path of 4 entries gives 3 rungs at 1/4, 1/2 and 3/4. Each rung
           		// keeps one y value, so it is horizontal and spans the half cell between the
           		// rails.
           		Integer pathLength = path.size();
           		float xDiff = (toCell.getColumn() * cellWidth + (3f * cellWidth / 4)) - (fromCell.getColumn() * cellWidth + (3f * cellWidth / 4));
           		float yDiff = (toCell.getRow() * cellHeight + (cellHeight / 2)) - (fromCell.getRow() * cellHeight + (cellHeight / 2));
           		float xInc = xDiff / pathLength;
           		float yInc = yDiff / pathLength;
           		 for (int k = 1; k < pathLength; k++) {
           			// Rungs between the two rails
           			 float startX = (fromCell.getColumn() * cellWidth + ( cellWidth / 4)) + (xInc * k) ;
           			 float endX = (fromCell.getColumn() * cellWidth + (3f * cellWidth / 4)) + (xInc * k) ;
           			 float startY = (fromCell.getRow() * cellHeight + ( cellHeight / 2)) + (yInc * k) ;
           			 float endY = (fromCell.getRow() * cellHeight + ( cellHeight / 2)) + (yInc * k) ;
           			 canvas.drawLine(startX, startY, endX, endY, bridgeColor);
           		 }
           		 
          	 }

       	 	}
		}
        // Draw the player counters
        BoardCell player1CellRef = cells.get(player1Cell);
        canvas.drawCircle(player1CellRef.getColumn()  * cellWidth + (cellWidth / 2)  + 5f, (player1CellRef.getRow() * cellHeight) + (cellHeight / 2), cellWidth /4, player1Paint);
        canvas.drawCircle(player1CellRef.getColumn()  * cellWidth + (cellWidth / 2)  + 5f, (player1CellRef.getRow() * cellHeight) + (cellHeight / 2), cellWidth /4, cellBorderPaint);
        BoardCell player2CellRef = cells.get(player2Cell);
        canvas.drawCircle(player2CellRef.getColumn()  * cellWidth + (cellWidth / 2) - 5f, (player2CellRef.getRow() * cellHeight) + (cellHeight / 2), cellWidth /4, player2Paint);
        canvas.drawCircle(player2CellRef.getColumn()  * cellWidth + (cellWidth / 2) - 5f, (player2CellRef.getRow() * cellHeight) + (cellHeight / 2), cellWidth /4, cellBorderPaint);
        // The same centre as the dice image bounds and the touch test in onTouchEvent.
        float diceCenterX = 5f * cellWidth;
		float diceCenterY = 13f * cellHeight;
		
		// While waiting for a tap, the circle alternates between highlight and player 1 colour on
		// each redraw.
		if (inputEnabled) {
			if (blinkPhase == 0) {
				blinkPhase = 1;
				canvas.drawCircle(diceCenterX, diceCenterY, cellWidth , player1HighlightPaint);
			} else {
				blinkPhase = 0;
				canvas.drawCircle(diceCenterX, diceCenterY, cellWidth , player1Paint);
				
			}	
			canvas.drawCircle(diceCenterX, diceCenterY, cellWidth , cellBorderPaint);
			Drawable dice = diceDrawables.get(diceValue);
			dice.draw(canvas);
		} else {
			canvas.drawCircle(diceCenterX, diceCenterY, cellWidth , player1HighlightPaint);
			canvas.drawCircle(diceCenterX, diceCenterY, cellWidth , cellBorderPaint);
			Drawable dice = diceDrawables.get(diceValue);
			dice.draw(canvas);
			//highlight the cell the current dice value leads to
			if ((turnStartCell +  diceValue) <= 99 ) {
				// States 5 and above belong to player 2, whose destination is outlined in red.
				Paint movePaint = turnState >= 5 ? dangerPaint: stepPaint;
				BoardCell nextCell = cells.get(turnStartCell +  diceValue);
				canvas.drawRect(nextCell.getColumn() * cellWidth, nextCell.getRow() * cellHeight, ( nextCell.getColumn() * cellWidth + cellWidth),  (nextCell.getRow() * cellHeight + cellHeight), movePaint);
			}
		}
        // Draw the congratulations message if the game is over
        if (gameOver) {
        	// Draw the game winner box 
        	canvas.drawRect(3f * cellWidth , 4f * cellHeight , 7f * cellWidth , 6f * cellHeight , winFillPaint);
        	canvas.drawRect(3f * cellWidth , 4f * cellHeight , 7f * cellWidth , 6f * cellHeight , winStrokePaint);
        	
        	if (player1Wins) {
	            canvas.drawText("Player 1 wins!!", 4f*cellWidth - cellWidth /4 , 5f*cellHeight, labelPaint);
	        } else {
	        	canvas.drawText("Player 2 wins!!", 4f*cellWidth - cellWidth /4, 5f*cellHeight, labelPaint);
	        }
        	canvas.drawText("Click to restart.", 4f * cellWidth, 5f * cellHeight + cellHeight/2 , labelPaint);
        } 
    }
    
   @Override
    public boolean onTouchEvent(MotionEvent event) {
    	float x = event.getX() ;  
    	float y = event.getY() ; 

    	float diceCenterX = 5f * cellWidth;
		float diceCenterY = 13f * cellHeight;
		// Returning false while a move runs means the view does not take the gesture, so taps
		// during an animation are dropped.
		if (!inputEnabled) {
			return false;
		}
    	
    	// After a win, any event resets both counters and the turn machine to player 1's standing
    	// state. The same gesture then goes on, and if it ends on the dice it starts the new
    	// game's first turn.
    	if (gameOver) {
    		gameOver = false;
	    	player1Cell = 0;
	    	player2Cell = 0;
	    	turnStartCell = 0;
    		inputEnabled = true;
    		player1Wins = false;
    		turnState = 0;
    		player2Turn = false;
    	}
    	// Only touches within 44 px of the dice centre count, since 44 × 44 = 1936. This radius is
    	// fixed in pixels and does not scale with cellWidth. Touches outside it are still
    	// consumed.
    	if (!((x - diceCenterX) *( x - diceCenterX) + (y - diceCenterY) * (y - diceCenterY) < 1936f )) {
    		return true;	
    	}
    	// The turn starts when the finger lifts. Returning true on the earlier ACTION_DOWN is what
    	// lets the view receive this ACTION_UP.
    	if (event.getAction() == MotionEvent.ACTION_UP ) {
    		// Input is cleared before advanceTurn, so further taps are refused until some state
    		// sets inputEnabled back to true.
    		synchronized(inputEnabled) {
    			inputEnabled = false;
    		}
    		advanceTurn();
       		return true;
       	}
        return true;
    }
   
    private void scheduleRedraw() {
        redrawTimer.scheduleRedraw(redrawDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending message ends the redraw loop, because only the handler itself
        // reposts it.
        redrawTimer.removeMessages(0);
    }
    
    /**
     * Runs one step of the turn machine per call. Each state either queues the next call through
     * gameStepTimer or stops and enables input to wait for a tap.
     */
    private void advanceTurn() {
    	// When the activity is inactive no step is queued, so the machine stays in its current
    	// state until the next dice tap calls this again; input is enabled for that tap.
    	if (!Game_Forest_TwoPlayerGameActivity.isGameActive) {
    		//activity is not active
    		inputEnabled = true;
    		return;
    	}
    	switch (turnState) {
    		case 0: //Standing 1
				// nextInt(5) + 5 gives between 5 and 9 face changes for this roll.
				rollTarget =  new Random().nextInt(5)  + 5;
				// The start cell is saved before walking, so the overshoot test and the
				// destination highlight use the same value throughout the move.
				turnStartCell = player1Cell;
				turnState =  1;
				rollCount = 0;
				player2Turn = false;
				gameStepTimer.scheduleStep(standDelay);
				return;
    		case 1://rolling 1 dice
    			if (rollCount < rollTarget) {
    				rollCount++;
    				Random random = new Random();
    				Integer newDiceValue = random.nextInt(6) + 1;
	    			//Ensure dice starts with different number as the previous dice value to avoid mistaking no rolling is done 
    				while (newDiceValue == diceValue) {
    					newDiceValue = random.nextInt(6) + 1;
	    			} 
    				diceValue = newDiceValue;
    				gameStepTimer.scheduleStep(rollDelay);
    				return;	
    			} else {
    				// Once the roll finishes, diceValue holds the result and walking starts from
    				// zero steps.
    				stepsTaken = 0;
    				turnState = 2;//step 1
    				gameStepTimer.scheduleStep(standDelay);
    				return; 
    			}
    			
    		case 2: //walking 1
    			// An overshoot moves nothing. For example, index 96 with a 4 gives 100, which is
    			// over 99, so the turn passes to player 2 through state 4.
    			if ((turnStartCell + diceValue) > 99) {
    				turnState = 4;//standing 2
    				gameStepTimer.scheduleStep(stepDelay);
    				return;
    			} 
    			// The counter moves one cell per call. For a 3, stepsTaken goes 0 → 1 → 2, and the
    			// third call moves the third cell and switches to state 3.
    			player1Cell++;
    			if (stepsTaken < diceValue -1 ) {
    				stepsTaken++;
    				gameStepTimer.scheduleStep(stepDelay);
    			} else {
    				turnState = 3; //finished walking now slides ladders
    				gameStepTimer.scheduleStep(stepDelay);
    			}
    			// Index 99 is cell 100. Reaching it ends the game with player 1 as winner and
    			// enables input, so the next tap restarts.
    			if (player1Cell >= 99) {
    				gameOver = true;
    				player1Wins = true;
    				inputEnabled = true;
    				return;	
    			}
    			return;
    			
    		case 3: //Sliding ladder or snake 1
    			BoardCell cellRef = cells.get(player1Cell);
    			pendingPath = null;
    			// The cell numbered 100 never slides. Any other cell with a snake or ladder sends
    			// the counter to its path's last entry in one jump.
    			if (cellRef.getNumber() != 100) {	
	    			if (cellRef.isSnake()) {
	    				pendingPath = cellRef.getSnakePath();
	    			} else if (cellRef.isLadder()) {
	    				pendingPath = cellRef.getLadderPath();
	    			}
	    			if (pendingPath != null) {
	    				// scheduleStep drops any pending step, so the standDelay call below
	    				// replaces the stepDelay one and the next call comes after standDelay.
	    				pathIndex =  pendingPath.size() -1;
	    				player1Cell = pendingPath.get(pathIndex);
	    				if (pathIndex <= pendingPath.size() -1 ) {
	    					pathIndex++;
	    					gameStepTimer.scheduleStep(stepDelay);
	    				}
	    				turnState = 4; //standing 2
	    				gameStepTimer.scheduleStep(standDelay);
	    				return;
	    			} else {
	    				turnState = 4; //standing 2
	    				gameStepTimer.scheduleStep(standDelay);
	    				return;
	    			}
    			}
    			return;
    		// This sets up player 2 the way state 0 sets up player 1, but then stops and enables
    		// input. Player 2's roll therefore starts with their own tap, which arrives in state
    		// 5.
    		case 4: //standing 2, player 2 move
    			rollTarget =  new Random().nextInt(5)  + 5;
				turnStartCell = player2Cell;
				turnState =  5;
				rollCount = 0;
				player2Turn = true;
				synchronized(inputEnabled) {
		    		inputEnabled = true;
				}
    			return;
    		// Works like state 1, then moves on to walking in state 6.
    		case 5://Rolling 2
	    		if (rollCount < rollTarget) {
	    				rollCount++;
	    				Random random = new Random();
	    				Integer newDiceValue = random.nextInt(6) + 1;
		    			//Ensure dice starts with different number as the previous dice value to avoid mistaking no rolling is done 
	    				while (newDiceValue == diceValue) {
	    					newDiceValue = random.nextInt(6) + 1;
		    			} 
	    				diceValue = newDiceValue;
	    				gameStepTimer.scheduleStep(rollDelay);
	    				return;
	    			} else {
	    				stepsTaken = 0;
	    				turnState =  6; //walking 2
	    				gameStepTimer.scheduleStep(standDelay);
	    				return;
	    			}
    		case 6: //walking 2
    			// A player 2 overshoot hands the turn straight back to player 1 in state 0 and
    			// waits for a tap.
    			if ((turnStartCell + diceValue) > 99) {
    				synchronized(inputEnabled) {
			    		inputEnabled  = true;
			    		turnState = 0;
    				}
    				player2Turn = false;
    				return;
    			} 
    			player2Cell++;
    			if (stepsTaken < diceValue - 1) {
    				stepsTaken++;
    				gameStepTimer.scheduleStep(stepDelay);
    			} else {
					turnState = 7;  //finished so sliding ladder or snake 2
    				gameStepTimer.scheduleStep(stepDelay);
    			}
    			// Player 2 wins on reaching index 99. Input is enabled so the next tap restarts
    			// the game.
    			if (player2Cell >= 99) {
    				gameOver = true;
    				player1Wins = false;
    				inputEnabled = true;
    			}
    			return;
    		// Player 2's slide. After a jump the state stays at 7 and another step is queued, so
    		// the next call checks the landing cell again and, if it has no snake or ladder, hands
    		// the turn back to player 1.
    		case 7:
    			BoardCell cellRef2 = cells.get(player2Cell);
    			pendingPath = null;
    			if (cellRef2.getNumber() != 100) {
    				if (cellRef2.isSnake()) {
	    				pendingPath = cellRef2.getSnakePath();
	    			} else if (cellRef2.isLadder()) {
	    				pendingPath = cellRef2.getLadderPath();
	    			}
	    			if (pendingPath != null) {
    				pathIndex =  pendingPath.size() -1;
	    				player2Cell = pendingPath.get(pathIndex);
	    				if (pathIndex <= pendingPath.size() -1 ) {
	    					pathIndex++;
	    					gameStepTimer.scheduleStep(stepDelay);
	    				} else {
		    				synchronized(inputEnabled) {
					    		inputEnabled  = true;
		    				}
		    				player2Turn = false;
		    				turnState = 0;
	    				}
	    				return;
	    			} else {
	    				synchronized(inputEnabled) {
				    		inputEnabled  = true;
	    				}
	    				player2Turn = false;
	    				turnState = 0;
	    				return;
	    			}
    			}
    			return;
    		default:
    			return;
    	}
    }
    /**
     * A handler whose messages call advanceTurn. scheduleStep removes any pending message first,
     * so at most one step is queued at a time and the most recent delay wins.
     */
    class GameStepHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
        	advanceTurn();
        }
        public void scheduleStep(long delayMillis) {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }
    }

    /**
     * A handler that invalidates the view and reposts itself, forming a repeating redraw loop.
     * scheduleRedraw also removes any pending message first, so only one redraw is ever queued.
     */
    class RedrawHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Reposts itself after each invalidate, so redraws repeat every redrawDelay ms from
            // initBoard until the view leaves its window.
            invalidate();
            Game_Forest_TwoPlayerView.this.scheduleRedraw();
        }

        public void scheduleRedraw(long delayMillis) {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }
    }

}
