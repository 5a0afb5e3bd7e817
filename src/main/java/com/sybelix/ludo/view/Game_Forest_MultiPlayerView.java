/*
 * Shows and runs a four-player snakes-and-ladders board on one device. initialize lays out 100
 * cells in a back-and-forth grid, marks snakes and ladders, builds paints and die faces, and
 * starts a redraw loop that invalidates the view every 100 ms. onDraw paints the panel, board,
 * snake tracks, ladders, pawns and die from shared state: phase, turnReady, currentPlayer,
 * diceValue and pawnPositions. A tap on the die calls runTurnStep, which TurnHandler then keeps
 * calling after short delays. Each call advances the turn through roll, shuffle, step-by-step
 * move, and snake or ladder jump.
 */
package com.sybelix.ludo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.sybelix.ludo.Game_Forest_MultiPlayerGameActivity;
import com.sybelix.ludo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.Cell;
import unnamed.CellKind;
import unnamed.CellEffect;

public class Game_Forest_MultiPlayerView extends View {
	Paint highlightPaint;
	Paint alertTextPaint;
	Paint outlinePaint;
	Paint dieBackPaint;
	Paint bannerPaint;
	Paint fillPaintYellow;
	Paint strokePaintYellow;
	Paint fillPaintGreen;
	Paint strokePaintGreen;
	Paint fillPaintBlue;
	Paint strokePaintBlue;
	Paint fillPaintRed;
	Paint strokePaintRed;
	Paint darkSquarePaint;
	Paint lightSquarePaint;
	Paint winBannerPaint;
	Paint activeRingPaint;
	Path trackPath;
	Path trackShadowPath;
	Paint trackBorderPaint;
	Paint trackInnerPaint;
	Paint startMarkerPaint;
	Paint pathPaint;
	Paint pathGlowPaint;
	Paint labelPaint;
	Paint smallLabelPaint;
	Paint connectorPaintA;
	Paint connectorPaintB;

	/**
	 * Scratch reference written while drawing pawns 1 to 3. Phase 3 of runTurnStep declares a
	 * local of the same name that hides this field.
	 */
	Cell currentSquare;
	/**
	 * Indexed by player number 0 to 3, in the same order as colorNames and the panel swatches.
	 */
	Paint[] fillPaints = new Paint[4];
	Paint[] strokePaints = new Paint[4];
	/**
	 * Index i holds square i + 1, so index 99 is square 100. The snake and ladder path lists hold
	 * indices into this list, not square numbers.
	 */
	public ArrayList<Cell> squares;
	/**
	 * Snake or ladder path found on the landing square in phase 3. It is null when that square has
	 * neither.
	 */
	ArrayList<Integer> pendingPath;
	/**
	 * Each player's zero-based index into squares. All players start at 0, which is square 1.
	 */
	Integer[] pawnPositions = {0,0,0,0};
	String[] colorNames = {"YELLOW", "GREEN", "BLUE", "RED"};
	Integer playerCount = 4;
	Integer currentPlayer = 0;
	/**
	 * The current player's index, copied when a roll starts. It stays fixed while pawnPositions
	 * advances, so onDraw can highlight the landing square at pawnPosition + diceValue.
	 */
	Integer pawnPosition = 0;
	Integer winnerIndex = 0;
	float cellHeight = 0;
	float cellWidth = 0;
	/**
	 * Counts pawn steps already taken in phase 2, from 0 up to diceValue - 1.
	 */
	Integer stepIndex = 0;
	Integer pathStep = 0;
	/**
	 * rollCount counts the face changes shown so far. rollTotal is how many to show before the die
	 * settles.
	 */
	Integer rollCount = 0;
	Integer rollTotal = 0;
	/**
	 * Face shown on the die, 1 to 6. It is also the key into diceDrawables and the number of
	 * squares to move.
	 */
	Integer diceValue = 1;
	/**
	 * Delays in milliseconds for the handlers: one redraw frame, one pawn step, the pause between
	 * phases, and one die-face change.
	 */
	long redrawDelay = 100;
	long stepDelay = 400;
	long phaseDelay = 300;
	long rollDelay = 200;
	long winDelay = 1200;
	/**
	 * Toggled on every frame while turnReady is true, so the die background alternates colours
	 * every redraw.
	 */
	int blinkState = 0;
	HashMap<Integer, Drawable> diceDrawables = new HashMap<Integer, Drawable>();
	/**
	 * True when a tap may start a turn. It is false from the tap until phase 3 finishes, or until
	 * a win sets it back.
	 */
	Boolean turnReady = true;
	Boolean gameOver = false;
	private TurnHandler turnHandler = new TurnHandler();
	private RedrawHandler redrawHandler = new RedrawHandler();
	/**
	 * Turn state read by runTurnStep: 0 roll setup, 1 die shuffle, 2 pawn steps, 3 snake or ladder
	 * and hand-over.
	 */
	public Integer phase = 0;

	private Context context;

	public Game_Forest_MultiPlayerView(Context context, AttributeSet attrs ) {
		super(context, attrs ) ;
		this.context = context;
		initialize();
	}

	public void initialize() {
		// Cell size comes from the whole display, not from the view's measured size. The screen is
		// split into 11 columns and 18 rows; the board uses columns 0 to 9 and rows 2 to 11. For
		// example, 1080x1920 pixels gives cellWidth about 98.2 and cellHeight about 106.7.
		DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
		float width = metrics.widthPixels;
		float height = metrics.heightPixels;
		cellHeight = height/18;
		cellWidth = width/11;
		float alertTextStrokeWidth = getResources().getDimension( R.dimen.alert_text_stroke_width );
		int alertTextSize = getResources().getDimensionPixelSize( R.dimen.alert_text_size );
		trackPath = new Path();
		trackShadowPath = new Path();

		squares = new ArrayList<Cell>();
		// Rows are filled bottom-up from row 11. Directions alternate, left-to-right then
		// right-to-left, so consecutive square numbers are always adjacent on screen.
		Integer squareNumber = 1;
		for( int col = 0; col < 10; col++ ) {
			squares.add( new Cell( col, 11, squareNumber ));
			squareNumber++;
		}
		for( int col = 9; col >= 0; col-- ) {
			squares.add( new Cell( col, 10, squareNumber ) );
			squareNumber++;
		}
		for( int col = 0; col < 10; col++ ) {
			squares.add( new Cell( col, 9, squareNumber ) );
			squareNumber++;
		}
		for( int col = 9; col >= 0; col-- ) {
			squares.add( new Cell( col, 8, squareNumber ) );
			squareNumber++;
		}
		for( int col = 0; col < 10; col++ ) {
			squares.add( new Cell( col, 7, squareNumber ) );
			squareNumber++;
		}
		for( int col = 9; col >= 0; col-- ) {
			squares.add( new Cell( col, 6, squareNumber ) );
			squareNumber++;
		}
		for( int col = 0; col < 10; col++ ) {
			squares.add( new Cell( col, 5, squareNumber ) );
			squareNumber++;
		}
		for( int col = 9; col >= 0; col-- ) {
			squares.add( new Cell( col, 4, squareNumber ) );
			squareNumber++;
		}
		for( int col = 0; col < 10; col++ ) {
			squares.add( new Cell( col, 3, squareNumber ) );
			squareNumber++;
		}
		for( int col = 9; col >= 0; col-- ) {
			squares.add( new Cell( col, 2, squareNumber ) );
			squareNumber++;
		}

		// Lookups are zero-based, so squares.get(98) is square 99, the head of SNAKE_AT_98.
		Cell cell = squares.get( 98 );
		cell.setSnake(true);
		cell.setTarget(11);
		cell.setSnakePath( CellEffect.SNAKE_AT_98 );
		cell = squares.get( 41 );
		cell.setSnake(true);
		cell.setTarget(20);
		cell.setSnakePath( CellEffect.SNAKE_AT_41 );
		cell = squares.get( 91 );
		cell.setSnake(true);
		cell.setTarget(52);
		cell.setSnakePath( CellEffect.SNAKE_AT_91 );
		cell = squares.get( 23 );
		cell.setSnake(true);
		cell.setTarget(1);
		cell.setSnakePath( CellEffect.SNAKE_AT_23 );
		cell = squares.get( 70 );
		cell.setSnake(true);
		cell.setTarget(48);
		cell.setSnakePath( CellEffect.SNAKE_AT_70 );
		cell = squares.get( 79 );
		cell.setSnake(true);
		cell.setTarget(44);
		cell.setSnakePath( CellEffect.SNAKE_AT_79);
		cell = squares.get( 36 );
		cell.setSnake(true);
		cell.setTarget(14);
		cell.setSnakePath( CellEffect.SNAKE_AT_36 );

		// Ladder cells use the same target and path setup as snakes. The path list's first and
		// last entries become the rail ends in drawConnectors.
		cell = squares.get( 22 );
		cell.setLadder(true);
		cell.setTarget(76);
		cell.setLadderPath( CellKind.LADDER_AT_22);
		cell = squares.get( 66 );
		cell.setLadder(true);
		cell.setTarget(94);
		cell.setLadderPath( CellKind.LADDER_AT_66 );
		cell = squares.get( 32 );
		cell.setLadder(true);
		cell.setTarget(53);
		cell.setLadderPath( CellKind.LADDER_AT_32 );
		cell = squares.get( 6 );
		cell.setLadder(true);
		cell.setTarget(27);
		cell.setLadderPath( CellKind.LADDER_AT_6 );
		cell = squares.get( 51 );
		cell.setLadder(true);
		cell.setTarget(87);
		cell.setLadderPath( CellKind.LADDER_AT_51 );

		outlinePaint = new Paint();
		outlinePaint.setStrokeWidth(1);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setColor(Color.BLACK);
		outlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		fillPaintYellow = new Paint();
		fillPaintYellow.setStrokeWidth(6);
		fillPaintYellow.setStyle(Paint.Style.FILL);
		fillPaintYellow.setColor(Color.YELLOW);
		fillPaintYellow.setFlags(Paint.ANTI_ALIAS_FLAG);
		fillPaintGreen = new Paint();
		fillPaintGreen.setStrokeWidth(6);
		fillPaintGreen.setStyle(Paint.Style.FILL);
		fillPaintGreen.setColor(Color.GREEN);
		fillPaintGreen.setFlags(Paint.ANTI_ALIAS_FLAG);
		fillPaintBlue = new Paint();
		fillPaintBlue.setStrokeWidth(6);
		fillPaintBlue.setStyle(Paint.Style.FILL);
		fillPaintBlue.setColor(Color.BLUE);
		fillPaintBlue.setFlags(Paint.ANTI_ALIAS_FLAG);
		fillPaintRed = new Paint();
		fillPaintRed.setStrokeWidth(6);
		fillPaintRed.setStyle(Paint.Style.FILL);
		fillPaintRed.setColor(Color.RED);
		fillPaintRed.setFlags(Paint.ANTI_ALIAS_FLAG);
		// Slot order here fixes each player's colour everywhere a player index is used.
		fillPaints[0] = fillPaintYellow;
		fillPaints[1] = fillPaintGreen;
		fillPaints[2] = fillPaintBlue;
		fillPaints[3] = fillPaintRed;

		// Outline paints in the player colours, used to frame the landing square during a move.
		strokePaintYellow = new Paint();
		strokePaintYellow.setStrokeWidth(6);
		strokePaintYellow.setStyle(Paint.Style.STROKE);
		strokePaintYellow.setColor(Color.YELLOW);
		strokePaintYellow.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaintGreen = new Paint();
		strokePaintGreen.setStrokeWidth(6);
		strokePaintGreen.setStyle(Paint.Style.STROKE);
		strokePaintGreen.setColor(Color.GREEN);
		strokePaintGreen.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaintBlue = new Paint();
		strokePaintBlue.setStrokeWidth(6);
		strokePaintBlue.setStyle(Paint.Style.STROKE);
		strokePaintBlue.setColor(Color.BLUE);
		strokePaintBlue.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaintRed = new Paint();
		strokePaintRed.setStrokeWidth(6);
		strokePaintRed.setStyle(Paint.Style.STROKE);
		strokePaintRed.setColor(Color.RED);
		strokePaintRed.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaints[0] = strokePaintYellow;
		strokePaints[1] = strokePaintGreen;
		strokePaints[2] = strokePaintBlue;
		strokePaints[3] = strokePaintRed;

		lightSquarePaint = new Paint();
		lightSquarePaint.setStyle( Paint.Style.FILL );
		lightSquarePaint.setColor( Color.parseColor("#FCE4EC"));
		lightSquarePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		darkSquarePaint = new Paint();
		darkSquarePaint.setStyle( Paint.Style.FILL );
		darkSquarePaint.setColor( Color.parseColor("#F48FB1"));
		darkSquarePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		highlightPaint = new Paint();
		highlightPaint.setStrokeWidth(4);
		highlightPaint.setColor( Color.YELLOW );
		highlightPaint.setStyle( Paint.Style.FILL_AND_STROKE);
		highlightPaint.setTextSize( 24 );
		highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		alertTextPaint = new Paint();
		alertTextPaint.setStrokeWidth(4);
		alertTextPaint.setColor( Color.RED );
		alertTextPaint.setStyle( Paint.Style.FILL_AND_STROKE);
		alertTextPaint.setTextSize( 24 );
		alertTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		labelPaint = new Paint();
		// Board numbers and the win text use this paint, sized from dimension resources rather
		// than fixed pixels.
		labelPaint.setStrokeWidth(alertTextStrokeWidth);
		labelPaint.setColor( Color.parseColor("#424242"));
		labelPaint.setStyle( Paint.Style.STROKE);
		labelPaint.setTextSize( alertTextSize );
		labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		smallLabelPaint = new Paint();
		smallLabelPaint.setStrokeWidth(3);
		smallLabelPaint.setColor( Color.BLACK );
		smallLabelPaint.setStyle( Paint.Style.STROKE);
		smallLabelPaint.setTextSize( 20 );
		smallLabelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		trackInnerPaint = new Paint();
		trackInnerPaint.setStrokeWidth(12);
		trackInnerPaint.setColor( Color.parseColor("#8BC34A"));
		trackInnerPaint.setStyle( Paint.Style.STROKE);
		trackInnerPaint.setFlags( Paint.ANTI_ALIAS_FLAG);
		startMarkerPaint = new Paint();
		startMarkerPaint.setStrokeWidth(6);
		startMarkerPaint.setColor( Color.RED );
		startMarkerPaint.setStyle( Paint.Style.STROKE);
		startMarkerPaint.setFlags( Paint.ANTI_ALIAS_FLAG);
		trackBorderPaint = new Paint();
		trackBorderPaint.setStrokeWidth(2);
		trackBorderPaint.setColor( Color.BLACK );
		trackBorderPaint.setStyle( Paint.Style.STROKE);
		trackBorderPaint.setFlags( Paint.ANTI_ALIAS_FLAG);
		pathPaint = new Paint();
		pathPaint.setStrokeWidth(2);
		pathPaint.setColor( Color.parseColor("#fec611"));
		pathPaint.setStyle( Paint.Style.STROKE);
		pathPaint.setFlags( Paint.ANTI_ALIAS_FLAG);
		pathGlowPaint = new Paint();
		pathGlowPaint.setStrokeWidth(8);
		pathGlowPaint.setColor( Color.parseColor("#ff582d"));
		pathGlowPaint.setStyle( Paint.Style.STROKE);
		pathGlowPaint.setFlags( Paint.ANTI_ALIAS_FLAG);

		// Ladders are drawn twice, first with the wider black paint A and then with the narrower
		// yellow paint B on top. This leaves a dark edge around each rail and rung.
		connectorPaintB = new Paint();
		connectorPaintB.setStrokeWidth(6);
		connectorPaintB.setColor( Color.parseColor("#feca00"));
		connectorPaintB.setStyle( Paint.Style.FILL );
		connectorPaintB.setFlags( Paint.ANTI_ALIAS_FLAG);
		connectorPaintA = new Paint();
		connectorPaintA.setStrokeWidth(8);
		connectorPaintA.setColor( Color.BLACK );
		connectorPaintA.setStyle( Paint.Style.FILL );
		connectorPaintA.setFlags( Paint.ANTI_ALIAS_FLAG);
		winBannerPaint = new Paint();
		winBannerPaint.setStrokeWidth(6);
		winBannerPaint.setColor( Color.YELLOW );
		winBannerPaint.setStyle( Paint.Style.FILL);
		winBannerPaint.setFlags( Paint.ANTI_ALIAS_FLAG);
		activeRingPaint = new Paint();
		activeRingPaint.setStrokeWidth(6);
		activeRingPaint.setColor( Color.BLACK );
		activeRingPaint.setStyle( Paint.Style.STROKE);
		activeRingPaint.setFlags( Paint.ANTI_ALIAS_FLAG);

		dieBackPaint = new Paint();
		dieBackPaint.setStrokeWidth( 4 );
		dieBackPaint.setColor( Color.parseColor("#feca00") );
		dieBackPaint.setStyle( Paint.Style.FILL_AND_STROKE);
		dieBackPaint.setTextSize( 24 );
		dieBackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		bannerPaint = new Paint();
		bannerPaint.setStrokeWidth( 4 );
		bannerPaint.setColor( Color.parseColor("#b6fcd5") );
		bannerPaint.setStyle( Paint.Style.FILL_AND_STROKE);
		bannerPaint.setTextSize( 24 );
		bannerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		// The die image is a square 1.4 cells wide and tall, centred on column 5, row 13. With
		// cellWidth 98.2 that spans x from about 422 to 559.
		int dieLeft = (int) ( 5 * cellWidth - 7 * cellWidth / 10 );
		int dieTop = (int) ( 13 * cellHeight - 7 * cellHeight / 10 );
		int dieRight = (int) ( 5 * cellWidth + 7 * cellWidth / 10 );
		int dieBottom = (int) ( 13 * cellHeight + 7 * cellHeight / 10 );
		Drawable dieFace1 = this.context.getResources().getDrawable( R.drawable.forest_ic_1 );
		Drawable dieFace2 = this.context.getResources().getDrawable( R.drawable.forest_ic_2 );
		Drawable dieFace3 = this.context.getResources().getDrawable( R.drawable.forest_ic_3 );
		Drawable dieFace4 = this.context.getResources().getDrawable( R.drawable.forest_ic_4 );
		Drawable dieFace5 = this.context.getResources().getDrawable( R.drawable.forest_ic_5 );
		Drawable dieFace6 = this.context.getResources().getDrawable( R.drawable.forest_ic_6 );
		dieFace1.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		dieFace2.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		dieFace3.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		dieFace4.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		dieFace5.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		dieFace6.setBounds( dieLeft, dieTop, dieRight, dieBottom );
		// Keyed 1 to 6 so diceValue picks its face directly. All faces share the same bounds, so
		// drawing one replaces the other.
		diceDrawables.put( 1, dieFace1 );
		diceDrawables.put( 2, dieFace2 );
		diceDrawables.put( 3, dieFace3 );
		diceDrawables.put( 4, dieFace4 );
		diceDrawables.put( 5, dieFace5 );
		diceDrawables.put( 6, dieFace6 );
		// Starts the periodic invalidate loop, which also drives the die blink and all animation.
		scheduleRedraw();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The control panel spans rows 12 to 14, just below the board, whose lowest row 11 ends at
		// 12 * cellHeight.
		Integer clickTop = 12;
		Integer clickBottom = 14;
		float bannerTop = cellHeight*clickTop;
		float bannerRight = cellWidth*10;
		float bannerBottom = cellHeight*clickBottom;
		canvas.drawRect(0, bannerTop, bannerRight, bannerBottom, bannerPaint );
		canvas.drawRect(0, cellHeight*clickTop, cellWidth*10, cellHeight*clickBottom, outlinePaint);
		float playerSwatchRadius = cellWidth/2;
		// One swatch per player at fixed columns, leaving column 5 free for the die.
		canvas.drawCircle((float)(cellWidth*1.5), cellHeight*13, playerSwatchRadius, fillPaints[0] );
		canvas.drawCircle(cellWidth*3, cellHeight*13, playerSwatchRadius, fillPaints[1] );
		canvas.drawCircle(cellWidth*7, cellHeight*13, playerSwatchRadius, fillPaints[2] );
		canvas.drawCircle((float)(cellWidth*8.5), cellHeight*13, playerSwatchRadius, fillPaints[3] );
		// A black ring marks whose turn it is.
		if( currentPlayer == 0 ) {
			canvas.drawCircle((float)(cellWidth*1.5), cellHeight*13, playerSwatchRadius, activeRingPaint );
		}
		else if( currentPlayer == 1 ) {
			canvas.drawCircle(cellWidth*3, cellHeight*13, playerSwatchRadius, activeRingPaint );
		}
		else if( currentPlayer == 2 ) {
			canvas.drawCircle(cellWidth*7, cellHeight*13, playerSwatchRadius, activeRingPaint );
		}
		else if( currentPlayer == 3 ) {
			canvas.drawCircle((float)(cellWidth*8.5), cellHeight*13, playerSwatchRadius, activeRingPaint );
		}
		// Draw order matters: squares first, then snake tracks, then ladders over them, then pawns
		// above everything on the board.
		drawSquares(canvas);
		drawTrackPaths(canvas);
		drawConnectors( canvas );

		float pawnWidth = cellWidth/2;
		float pawnHeight = cellHeight/2;
		float radius = cellWidth/4;
		// Each pawn is shifted a few pixels from the cell's centre, in a different direction per
		// player, so pawns on the same square stay visible. The shifts are yellow left, green
		// right, blue up-left, red down-right.
		for( int i = 0; i < playerCount; i++ ){
			if ( i == 0 ){
				Cell square0 = squares.get(pawnPositions[ 0 ]);
				float left0 = square0.getColumn()*cellWidth + pawnWidth-5;
				float top0 = square0.getRow()*cellHeight + pawnHeight;
				canvas.drawCircle( left0, top0, radius, fillPaints[ i ] );
				canvas.drawCircle( left0, top0, radius, outlinePaint );
			}
			if ( i == 1 ){
				currentSquare = squares.get(pawnPositions[ i ]);
				float left = currentSquare.getColumn()*cellWidth + pawnWidth+5;
				float top = currentSquare.getRow()*cellHeight + pawnHeight;
				canvas.drawCircle( left, top, radius, fillPaints[ i ] );
				canvas.drawCircle( left, top, radius, outlinePaint );
			}
			if ( i == 2 ){
				currentSquare = squares.get(pawnPositions[ i ]);
				float left = currentSquare.getColumn()*cellWidth + pawnWidth-5;
				float top = currentSquare.getRow()*cellHeight + pawnHeight-5;
				canvas.drawCircle( left, top, radius, fillPaints[ i ] );
				canvas.drawCircle( left, top, radius, outlinePaint );
			}
			if ( i == 3 ){
				currentSquare = squares.get(pawnPositions[ i ]);
				float left = currentSquare.getColumn()*cellWidth + pawnWidth+5;
				float top = currentSquare.getRow()*cellHeight + pawnHeight+5;
				canvas.drawCircle( left, top, radius, fillPaints[ i ] );
				canvas.drawCircle( left, top, radius, outlinePaint );
			}
		}

		float dieCenterX = 5 * cellWidth;
		float dieCenterY = 13 * cellHeight;
		// While waiting for a tap, the die background swaps between two paints on each frame. At
		// the 100 ms redraw rate it blinks about five times a second.
		if( turnReady ) {
			if( blinkState == 0 ) {
				blinkState = 1;
				canvas.drawCircle( dieCenterX, dieCenterY, cellWidth, dieBackPaint );
			}
			else {
				blinkState = 0;
				canvas.drawCircle( dieCenterX, dieCenterY, cellWidth, highlightPaint );
			}
			canvas.drawCircle( dieCenterX, dieCenterY, cellWidth, outlinePaint );
			diceDrawables.get( diceValue ).draw( canvas );
		}
		else {
			canvas.drawCircle( dieCenterX, dieCenterY, cellWidth, dieBackPaint );
			canvas.drawCircle( dieCenterX, dieCenterY, cellWidth, outlinePaint );
			diceDrawables.get( diceValue ).draw( canvas );
			// During a turn the square at the snapshot index plus the shown face is outlined in
			// the player's colour. The bound 99 keeps the lookup inside the 100-cell list, so no
			// frame is drawn when the roll would overshoot.
			if( ( pawnPosition + diceValue ) <= 99 ) {
				Cell nextSquare = squares.get(pawnPosition + diceValue);
				float left = nextSquare.getColumn()*cellWidth;
				float top = nextSquare.getRow()*cellHeight;
				float right = nextSquare.getColumn()*cellWidth + cellWidth;
				float bottom = nextSquare.getRow()*cellHeight + cellHeight;
				canvas.drawRect( left, top, right, bottom, strokePaints[currentPlayer] );
			}
		}

		// The win box covers columns 3 to 7 and rows 4 to 6 of the board. winnerIndex picks the
		// colour name.
		if( gameOver ) {
			float leftBox = 3 * cellWidth;
			float topBox = 4 * cellHeight;
			float rightBox = 7 * cellWidth;
			float bottomBox = 6 * cellHeight;
			canvas.drawRect( leftBox, topBox, rightBox, bottomBox, winBannerPaint );
			canvas.drawRect( 3 * cellWidth, 4 * cellHeight, 7 * cellWidth, 6 * cellHeight, activeRingPaint );
			String winMessage = "Player " + colorNames[winnerIndex] + " wins!!";
			canvas.drawText( winMessage, 4 * cellWidth - cellWidth / 4, 5 * cellHeight, labelPaint);
			canvas.drawText("Click to restart.", 4 * cellWidth, 5 * cellHeight + cellHeight / 2, labelPaint);
		}
	}

	/**
	 * Draws every ladder as two rails with rungs between the first and last cells of its path.
	 * Intermediate path entries affect only the rung count.
	 */
	private void drawConnectors( Canvas canvas ) {
		for( Cell square : squares ) {
			ArrayList<Integer> connectorSquares = square.getLadderPath();
			if( connectorSquares == null ) {
				continue;
			}
			// Two passes over the same geometry: pass 0 in black, pass 1 in yellow over it.
			for( int i = 0; i < 2; i++ ) {
				Paint connectorPaint = null;
				if( i == 0 ) {
					connectorPaint = connectorPaintA;
				}
				else if( i == 1 ) {
					connectorPaint = connectorPaintB;
				}
				// Entries of the path list are indices into squares. Only the first and last are
				// used for rail positions.
				Cell firstSquare = squares.get( connectorSquares.get( 0 ) );
				Cell lastSquare = squares.get( connectorSquares.get( connectorSquares.size() - 1 ) );

				// Rails sit at a quarter and three quarters across each end cell, both at half the
				// cell height.
				float x1 = firstSquare.getColumn()*cellWidth + cellWidth * 3 / 4;
				float y1 = firstSquare.getRow()*cellHeight + cellHeight / 2;
				float x2 = lastSquare.getColumn()*cellWidth + cellWidth * 3 / 4;
				float y2 = lastSquare.getRow()*cellHeight + cellHeight / 2;
				canvas.drawLine( x1, y1, x2, y2, connectorPaint );

				x1 = firstSquare.getColumn()*cellWidth + cellWidth / 4;
				y1 = firstSquare.getRow()*cellHeight + cellHeight / 2;
				x2 = lastSquare.getColumn()*cellWidth + cellWidth / 4;
				y2 = lastSquare.getRow()*cellHeight + cellHeight / 2;
				canvas.drawLine( x1, y1, x2, y2, connectorPaint );

				y1 = firstSquare.getRow()*cellHeight + cellHeight / 2;
				y2 = lastSquare.getRow()*cellHeight + cellHeight / 2;
				x1 = firstSquare.getColumn()*cellWidth + cellWidth * 3 / 4;
				x2 = lastSquare.getColumn()*cellWidth + cellWidth * 3 / 4;
				// The span is split into segmentCount equal parts, giving segmentCount - 1 rungs.
				// For example, a 4-entry path draws rungs at 1/4, 2/4 and 3/4 of the way from the
				// first cell to the last.
				int segmentCount = connectorSquares.size();
				float yAdd = ( y2 - y1 ) / segmentCount;
				float xAdd = ( x2 - x1 ) / segmentCount;
				for( int j = 1; j < segmentCount; j++ ) {
					x1 = firstSquare.getColumn()*cellWidth + cellWidth / 4 + j * xAdd;
					y1 = firstSquare.getRow()*cellHeight + cellHeight / 2 + j * yAdd;
					x2 = firstSquare.getColumn()*cellWidth + cellWidth * 3 / 4 + j * xAdd;
					y2 = firstSquare.getRow()*cellHeight + cellHeight / 2 + j * yAdd;
					canvas.drawLine( x1, y1, x2, y2, connectorPaint );
				}
			}
		}
	}

	/**
	 * Draws each snake as a chain of cubic curves through the cells in its path list. The path is
	 * layered from thick to thin strokes to give a bordered, coloured body.
	 */
	private void drawTrackPaths( Canvas canvas ) {
		for( Cell square : squares ) {
			ArrayList<Integer> trackSquares = square.getSnakePath();
			if( trackSquares == null ) {
				continue;
			}
			// One pair of Path objects is reused for every snake, so it must be reset before each
			// snake is built.
			trackPath.reset();
			trackShadowPath.reset();
			// Entries are taken three at a time as start, control and end cells. Entries left over
			// after the last full triple are not drawn.
			for( int i = 0; i < trackSquares.size() - 2; i+=3 ) {
				Cell startCell = squares.get( trackSquares.get( i ) );
				Cell controlCell = squares.get( trackSquares.get( i + 1 ) );
				Cell endCell = squares.get( trackSquares.get( i + 2 ) );
				float p1x = startCell.getColumn() * cellWidth + 3 * cellWidth / 4;
				float p1y = startCell.getRow() * cellHeight + 3 * cellHeight / 4;
				float p2x = controlCell.getColumn() * cellWidth + 3 * cellWidth / 4;
				float p2y = controlCell.getRow() * cellHeight + 3 * cellHeight / 4;
				float p3x = endCell.getColumn() * cellWidth + 3 * cellWidth / 4;
				float p3y = endCell.getRow() * cellHeight + 3 * cellHeight / 4;
				// At the first triple the path starts at the head, gets a small circle there, and
				// a short red line is drawn toward the head from a quarter cell up and left.
				if( i == 0 ) {
					trackPath.moveTo( p1x, p1y );
					trackShadowPath.moveTo( p1x, p1y );
					trackPath.addCircle( p1x, p1y, 8, Path.Direction.CW );
					canvas.drawLine( p1x - 1 * cellWidth / 4, p1y - 1 * cellHeight / 4, p1x, p1y, startMarkerPaint );
				}
				// Starting from the current point, the first control point is the triple's start
				// cell, so each segment bends toward the middle cell.
				trackPath.cubicTo(p1x, p1y, p2x, p2y, p3x, p3y);
				trackShadowPath.cubicTo( p1x, p1y, p2x, p2y, p3x, p3y);
				// The tiny tail circle is added only when the list length is a multiple of three,
				// since only then does the last triple start at size - 3.
				if( i == trackSquares.size() - 3 ) {
					trackPath.addCircle( p3x, p3y, 1, Path.Direction.CW );
				}
			}
			// The border stroke width is set to 15 on every draw. It then goes under the 12 px
			// green, the 8 px orange and the 2 px line on the circle-free copy.
			trackBorderPaint.setStrokeWidth(15);
			canvas.drawPath( trackPath, trackBorderPaint );
			canvas.drawPath( trackPath, trackInnerPaint );
			canvas.drawPath(trackPath, pathGlowPaint);
			canvas.drawPath(trackShadowPath, pathPaint);

		}
	}

	/**
	 * Paints by list index parity. Rows reverse direction, so the index parity alternates both
	 * across and between rows and yields a checkerboard.
	 */
	private void drawSquares( Canvas canvas ) {
		for( int i = 0; i < squares.size(); i++ ) {
			Cell square = squares.get( i );
			Paint paint = null;
			if( i % 2 == 0 ) {
				paint = lightSquarePaint;
			}
			else {
				paint = darkSquarePaint;
			}
			canvas.drawRect( square.getColumn()*cellWidth, square.getRow()*cellHeight, square.getColumn()*cellWidth + cellWidth, square.getRow()*cellHeight + cellHeight, paint );
			canvas.drawRect( square.getColumn()*cellWidth, square.getRow()*cellHeight, square.getColumn()*cellWidth + cellWidth, square.getRow()*cellHeight + cellHeight, outlinePaint );
			// The label is the square number, which is one more than the list index.
			String label = square.getNumber().toString();
			canvas.drawText(label, square.getColumn()*cellWidth + cellWidth / 4, square.getRow()*cellHeight + cellHeight / 2, labelPaint);
		}
	}


	/**
	 * Taps are accepted only while turnReady is true. A tap during a finished game first resets
	 * all pawns, and the same event can then start a new roll if it lands on the die.
	 */
	@Override
	public boolean onTouchEvent( MotionEvent event ) {
		float x = event.getX();
		float y = event.getY();
		float diceCenterX = 5 * cellWidth;
		float diceCenterY = 13 * cellHeight;
		// Returning false while a turn runs declines the event, so further events of that gesture
		// are not delivered here.
		if( !turnReady ) {
			return false;
		}
		// The reset runs on any event once the game is over, before the die hit test.
		// currentPlayer keeps its value, and phase goes back to the roll.
		if( gameOver ) {
			gameOver = false;
			phase = 0;
			pawnPosition = 0;
			turnReady = true;
			winnerIndex = 0;
			for( int i = 0; i < playerCount; i++) {
				pawnPositions[i] = 0;
			}
		}
		float dx = x - diceCenterX;
		float dy = y - diceCenterY;
		float distanceSquared = dx * dx + dy * dy;
		// Only a finger lift within 44 px of the die centre starts a turn, since 44 * 44 = 1936.
		// The radius is fixed in pixels and does not scale with cellWidth.
		if( ( distanceSquared < 1936 ) && ( event.getAction() == MotionEvent.ACTION_UP ) ) {
			synchronized( turnReady ) {
				turnReady = false;
			}
			// turnReady is cleared before the first step so further taps are ignored until the
			// turn ends.
			runTurnStep();
		}

		return true;
	}

	/**
	 * TurnHandler and RedrawHandler are created as the view is constructed, so their messages run
	 * on that thread's Looper and touch the view from there.
	 */
	private void scheduleRedraw() {
		redrawHandler.scheduleDelayed(redrawDelay);
	}

	/**
	 * Only the redraw loop is cancelled when the view leaves its window. Queued TurnHandler
	 * messages are left in place.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		redrawHandler.removeMessages(0);
	}

	/**
	 * Each call does one step of the turn, then usually queues the next call through TurnHandler.
	 * TurnHandler keeps at most one pending call, so steps never overlap.
	 */
	private void runTurnStep() {
		// Static flag on the game activity. When it is false, the step does nothing and queues
		// nothing more, so the turn stops where it is.
		if( !Game_Forest_MultiPlayerGameActivity.isGameActive )
			return;
		switch( phase ) {
			case 0:
				Random r = new Random();
				// nextInt(5) gives 0 to 4, so the die shows 5 to 9 face changes before settling.
				rollTotal = r.nextInt(5) + 5;
				pawnPosition = pawnPositions[currentPlayer];
				phase = 1;
				rollCount = 0;
				turnHandler.scheduleDelayed(phaseDelay);
				break;
			case 1:
				// Each change picks a face different from the one shown, so every 200 ms tick
				// visibly changes the die.
				if( rollCount < rollTotal ) {
					rollCount++;
					r = new Random();
					// pick a face different from the one currently shown
					int nextValue = r.nextInt( 6 ) + 1;
					while( nextValue == diceValue ) {
						nextValue = r.nextInt( 6 ) + 1;
					}
					diceValue = nextValue;
					turnHandler.scheduleDelayed( rollDelay );
				}
				else {
					// The last face shown is the roll, and stepIndex is reset before the pawn
					// starts moving.
					stepIndex = 0;
					phase = 2;
					turnHandler.scheduleDelayed( phaseDelay );
				}
				break;
			case 2:
				// A roll past square 100 leaves the pawn where it is, and phase 3 passes the turn on.
				if( ( pawnPosition + diceValue ) > 99 ) {
					phase = 3;
					turnHandler.scheduleDelayed( stepDelay );
					break;
				}
				// One square per call, every 400 ms. For diceValue 3: call one moves and sets
				// stepIndex 1, call two moves and sets 2, and call three moves and switches to
				// phase 3, for exactly 3 moves.
				pawnPositions[ currentPlayer ] = pawnPositions[ currentPlayer ] + 1;
				if( stepIndex < diceValue - 1 ) {
					stepIndex++;
					turnHandler.scheduleDelayed( stepDelay );
				}
				else {
					phase = 3;
					turnHandler.scheduleDelayed( stepDelay );
				}
				// Index 99 can only be reached on the final step because of the overshoot check
				// above, so phase is already 3. The queued call then reaches phase 3 on square
				// 100, which breaks early and leaves currentPlayer on the winner.
				if( pawnPositions[ currentPlayer ] >= 99 ) {
					// game over - we have a winner
					gameOver = true;
					winnerIndex = currentPlayer;
					turnReady = true;
					return;
				}
				break;
			case 3:
				// On square 100 the turn is not handed over. turnReady was already set true by the
				// win in phase 2.
				Cell currentSquare = squares.get(pawnPositions[currentPlayer]);
				pendingPath = null;
				if(  currentSquare.getNumber() == 100 ) {
					break;
				}
				if( currentSquare.isSnake() ) {
					pendingPath =  currentSquare.getSnakePath();
				}
				else if( currentSquare.isLadder() ) {
					pendingPath =  currentSquare.getLadderPath();
				}
				if( pendingPath != null ) {
					// The pawn jumps straight to the path's last entry, which is the snake's tail
					// or the ladder's top, as an index into squares.
					pathStep = pendingPath.size() - 1;
					pawnPositions[ currentPlayer ] = pendingPath.get(pathStep);
					if( pathStep <= pendingPath.size() - 1 ) {
						pathStep++;
					}
				}
				phase = 0;
				// The turn passes in the fixed order yellow, green, blue, red, wrapping from 3
				// back to 0.
				currentPlayer = ( currentPlayer + 1 ) % 4;
				turnReady = true;
				break;
		}
	}

	// Runs the next step of the dice roll and pawn movement after a delay.
	class TurnHandler extends Handler {

		/**
		 * Every TurnHandler message is a request to run the next turn step.
		 */
		@Override
		public void handleMessage( Message message ) {
			runTurnStep();
		}

		/**
		 * Removing pending messages with what 0 first means a new schedule replaces any earlier
		 * one instead of queuing a second call.
		 */
		public void scheduleDelayed( long delay ) {
			removeMessages(0);
			sendMessageDelayed( obtainMessage( 0 ), delay );
		}
	}

	/**
	 * Reposts itself after every invalidate, so the view redraws every redrawDelay (100 ms)
	 * until it leaves its window.
	 */
	class RedrawHandler extends Handler {

		/**
		 * invalidate makes the system call onDraw again. Re-posting here keeps the loop going for
		 * as long as messages are not removed.
		 */
		@Override
		public void handleMessage( Message message ) {
			invalidate();
			scheduleRedraw();
		}

		/**
		 * Same replace-then-post pattern as TurnHandler, keeping a single pending redraw.
		 */
		public void scheduleDelayed( long delay ) {
			removeMessages(0);
			sendMessageDelayed( obtainMessage( 0 ), delay );
		}
	}
}
