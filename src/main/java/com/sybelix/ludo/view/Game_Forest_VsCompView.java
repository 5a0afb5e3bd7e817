/*
 * Draws a race board of 100 numbered cells laid out in ten back-and-forth rows, with a control
 * panel below it, and runs a tap-started match between a yellow player pawn and a red computer
 * pawn. One Handler loop repaints every 100 ms, so onDraw always shows whatever state the turn
 * logic last left. When a tap is released on the dice or on the yellow circle, rollState is set to
 * 0 and advanceTurn is called. advanceTurn then re-schedules itself through a second Handler, one
 * state per tick: states 0 to 3 roll, walk and follow a linked route for the player, and states 4
 * to 7 do the same for the computer. Positions are indices into cells, the active flag gates
 * touches, and gameOver with won drives the result box until the next tap resets the pawns.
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

import com.sybelix.ludo.Game_Forest_VsCompGameActivity;
import com.sybelix.ludo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.BoardCell;
import unnamed.CellKind;
import unnamed.CellEffect;

/**
 * Lays everything out in cell units taken from the screen size. The board uses rows 2 to 11 and
 * columns 0 to 9, the panel with the two player circles and the dice sits in rows 12 and 13, and
 * the result box covers columns 3 to 6 of rows 4 and 5.
 */
public class Game_Forest_VsCompView extends View {

    /**
     * Player and computer colours, used for the two panel circles and the two pawns; yellowFill is
     * also the second blink colour of the dice circle.
     */
    Paint yellowFill;
    Paint redFill;

    /**
     * Field initialisers run before the constructor body, so this Handler already exists when
     * setup calls scheduleRedraw. Built with no Looper argument, it posts to the thread that
     * creates the view.
     */
    private RedrawHandler redrawTimer = new RedrawHandler();

    private Context context;

    /**
     * One-pixel black outline shared by cells, pawns, the panel, the dice circle and the pawns'
     * panel circles.
     */
    Paint outlinePaint;
    /**
     * The two cell fills, chosen by list index parity in onDraw.
     */
    Paint cellLight;
    Paint cellDark;
    /**
     * Stroke style makes cell numbers and result text appear as outlined glyphs; width and size
     * come from resources in setup.
     */
    Paint textPaint;

    /**
     * Outline for the previewed landing cell: yellow during the player's states and red from state
     * 5 on.
     */
    Paint yellowStroke;
    Paint redStroke;
    /**
     * Labels the two panel circles.
     */
    Paint labelPaint;

    /**
     * Repaints on every tick and re-arms itself, so the view redraws every interval ms until it
     * leaves its window. This loop is what makes the dice blink.
     */
    class RedrawHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
            scheduleRedraw();
        }

        /**
         * Removing any pending message 0 first keeps at most one tick queued, so an extra call
         * only restarts the delay instead of starting a second loop.
         */
        public void schedule(long delay) {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }
    }

    /**
     * setup runs once here, before any draw, because onDraw reads the cells list and every paint
     * that setup creates.
     */
    public Game_Forest_VsCompView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    /**
     * Cell size in pixels; onDraw and onTouchEvent turn every cell coordinate into pixels by
     * multiplying by these.
     */
    float cellHeight=0;
    float cellWidth=0;

    /**
     * Index i holds the cell numbered i+1, so positions 0 to 99 run from the first cell to cell
     * 100.
     */
    public ArrayList<BoardCell> cells;

    /**
     * Builds the board list, marks the linked cells, creates every paint and the six dice images,
     * then starts the repaint loop.
     */
    public void setup() {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        float screenWidth = dm.widthPixels;
        float screenHeight = dm.heightPixels;

        // Sizes come from the whole display, not from the view's measured bounds: 18 heights and
        // 11 widths. On a 1080 by 1920 screen a cell is about 98.2 by 106.7 pixels, and the ten
        // board columns leave one spare column on the right.
        cellHeight = screenHeight / 18;
        cellWidth  = screenWidth / 11;

        // Unlike the fixed pixel sizes on the other paints, the text stroke width and size come
        // from dimension resources.
        float textStrokeWidth =
                getResources().getDimension(R.dimen.text_stroke_width);

        int textSize =
                getResources().getDimensionPixelSize(R.dimen.text_size);

        // Both paths are reused for every curved route in each frame and are reset before each
        // route.
        routePath = new Path();
        routeGlowPath = new Path();

        cells = new ArrayList<BoardCell>();

        // ---------- BUILD BOARD ----------
        Integer cellNumber = 1;

        // Ten rows of ten cells, from row 11 up to row 2, alternately running right and left. List
        // index i holds number i+1, so index 0 is the left end of row 11 and index 99 (number 100)
        // is the left end of row 2.
        for (int column = 0; column < 10; column++) {
            cells.add(new BoardCell(column, 11, cellNumber));
            cellNumber++;
        }
        for (int column = 9; column >= 0; column--) {
            cells.add(new BoardCell(column, 10, cellNumber));
            cellNumber++;
        }
        for (int column = 0; column < 10; column++) {
            cells.add(new BoardCell(column, 9, cellNumber));
            cellNumber++;
        }
        for (int column = 9; column >= 0; column--) {
            cells.add(new BoardCell(column, 8, cellNumber));
            cellNumber++;
        }
        for (int column = 0; column < 10; column++) {
            cells.add(new BoardCell(column, 7, cellNumber));
            cellNumber++;
        }
        for (int column = 9; column >= 0; column--) {
            cells.add(new BoardCell(column, 6, cellNumber));
            cellNumber++;
        }
        for (int column = 0; column < 10; column++) {
            cells.add(new BoardCell(column, 5, cellNumber));
            cellNumber++;
        }
        for (int column = 9; column >= 0; column--) {
            cells.add(new BoardCell(column, 4, cellNumber));
            cellNumber++;
        }
        for (int column = 0; column < 10; column++) {
            cells.add(new BoardCell(column, 3, cellNumber));
            cellNumber++;
        }
        for (int column = 9; column >= 0; column--) {
            cells.add(new BoardCell(column, 2, cellNumber));
            cellNumber++;
        }

        // ---------- CELL LINKS ----------
        BoardCell snake = cells.get(41);
        // Links are addressed by list index, so get(41) is the cell numbered 42 and get(98) the
        // cell numbered 99.
        snake.setSnake(true);
        snake.setTarget(20);
        snake.setSnakePath(CellEffect.SNAKE_AT_41);

        snake = cells.get(98);
        snake.setSnake(true);
        snake.setTarget(11);
        snake.setSnakePath(CellEffect.SNAKE_AT_98);

        snake = cells.get(91);
        snake.setSnake(true);
        snake.setTarget(52);
        snake.setSnakePath(CellEffect.SNAKE_AT_91);

        snake = cells.get(23);
        snake.setSnake(true);
        snake.setTarget(1);
        snake.setSnakePath(CellEffect.SNAKE_AT_23);

        snake = cells.get(70);
        snake.setSnake(true);
        snake.setTarget(48);
        snake.setSnakePath(CellEffect.SNAKE_AT_70);

        snake = cells.get(79);
        snake.setSnake(true);
        snake.setTarget(44);
        snake.setSnakePath(CellEffect.SNAKE_AT_79);

        snake = cells.get(36);
        snake.setSnake(true);
        snake.setTarget(14);
        snake.setSnakePath(CellEffect.SNAKE_AT_36);

        // Ladder links use the same index addressing; get(6) is the cell numbered 7.
        BoardCell ladder = cells.get(22);
        ladder.setLadder(true);
        ladder.setTarget(76);
        ladder.setLadderPath(CellKind.LADDER_AT_22);

        ladder = cells.get(66);
        ladder.setLadder(true);
        ladder.setTarget(94);
        ladder.setLadderPath(CellKind.LADDER_AT_66);

        ladder = cells.get(32);
        ladder.setLadder(true);
        ladder.setTarget(53);
        ladder.setLadderPath(CellKind.LADDER_AT_32);

        ladder = cells.get(6);
        ladder.setLadder(true);
        ladder.setTarget(27);
        ladder.setLadderPath(CellKind.LADDER_AT_6);

        ladder = cells.get(51);
        ladder.setLadder(true);
        ladder.setTarget(87);
        ladder.setLadderPath(CellKind.LADDER_AT_51);

        // ---------- PAINTS ----------
        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(1);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        yellowStroke = new Paint();
        yellowStroke.setStrokeWidth(6);
        yellowStroke.setStyle(Paint.Style.STROKE);
        yellowStroke.setColor(Color.YELLOW);
        yellowStroke.setFlags(Paint.ANTI_ALIAS_FLAG);

        redStroke = new Paint();
        redStroke.setStrokeWidth(6);
        redStroke.setStyle(Paint.Style.STROKE);
        redStroke.setColor(Color.RED);
        redStroke.setFlags(Paint.ANTI_ALIAS_FLAG);

        cellLight = new Paint();
        cellLight.setStyle(Paint.Style.FILL);
        cellLight.setColor(Color.parseColor("#FCE4EC"));
        cellLight.setFlags(Paint.ANTI_ALIAS_FLAG);

        cellDark = new Paint();
        cellDark.setStyle(Paint.Style.FILL);
        cellDark.setColor(Color.parseColor("#F48FB1"));
        cellDark.setFlags(Paint.ANTI_ALIAS_FLAG);

        yellowFill = new Paint();
        yellowFill.setStrokeWidth(4);
        yellowFill.setColor(Color.YELLOW);
        yellowFill.setStyle(Paint.Style.FILL_AND_STROKE);
        yellowFill.setTextSize(24);
        yellowFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        redFill = new Paint();
        redFill.setStrokeWidth(4);
        redFill.setColor(Color.RED);
        redFill.setStyle(Paint.Style.FILL_AND_STROKE);
        redFill.setTextSize(24);
        redFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint();
        textPaint.setStrokeWidth(textStrokeWidth);
        textPaint.setColor(Color.parseColor("#424242"));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        labelPaint = new Paint();
        labelPaint.setStrokeWidth(3);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextSize(20);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        pathGreen = new Paint();
        pathGreen.setStrokeWidth(12);
        pathGreen.setColor(Color.parseColor("#8BC34A"));
        pathGreen.setStyle(Paint.Style.STROKE);
        pathGreen.setFlags(Paint.ANTI_ALIAS_FLAG);

        ladderLine = new Paint();
        ladderLine.setStrokeWidth(6);
        ladderLine.setColor(Color.RED);
        ladderLine.setStyle(Paint.Style.STROKE);
        ladderLine.setFlags(Paint.ANTI_ALIAS_FLAG);

        // The width of 2 set here is replaced by 15 in onDraw before every use.
        pathShadow = new Paint();
        pathShadow.setStrokeWidth(2);
        pathShadow.setColor(Color.BLACK);
        pathShadow.setStyle(Paint.Style.STROKE);
        pathShadow.setFlags(Paint.ANTI_ALIAS_FLAG);

        pathOrange = new Paint();
        pathOrange.setStrokeWidth(2);
        pathOrange.setColor(Color.parseColor("#fec611"));
        pathOrange.setStyle(Paint.Style.STROKE);
        pathOrange.setFlags(Paint.ANTI_ALIAS_FLAG);

        pathRed = new Paint();
        pathRed.setStrokeWidth(8);
        pathRed.setColor(Color.parseColor("#ff582d"));
        pathRed.setStyle(Paint.Style.STROKE);
        pathRed.setFlags(Paint.ANTI_ALIAS_FLAG);

        // yellowSolid and blackFill draw the two passes of the railed routes; the thinner yellow
        // line over the wider black one leaves a dark edge.
        yellowSolid = new Paint();
        yellowSolid.setStrokeWidth(6);
        yellowSolid.setColor(Color.parseColor("#feca00"));
        yellowSolid.setStyle(Paint.Style.FILL);
        yellowSolid.setFlags(Paint.ANTI_ALIAS_FLAG);

        blackFill = new Paint();
        blackFill.setStrokeWidth(8);
        blackFill.setColor(Color.BLACK);
        blackFill.setStyle(Paint.Style.FILL);
        blackFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        // winFill and winStroke fill and frame the result box; winStroke also rings whichever
        // panel circle has the turn.
        winFill = new Paint();
        winFill.setStrokeWidth(6);
        winFill.setColor(Color.YELLOW);
        winFill.setStyle(Paint.Style.FILL);
        winFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        winStroke = new Paint();
        winStroke.setStrokeWidth(6);
        winStroke.setColor(Color.BLACK);
        winStroke.setStyle(Paint.Style.STROKE);
        winStroke.setFlags(Paint.ANTI_ALIAS_FLAG);

        // pawnFill is the dice circle's resting colour and its first blink colour; mintFill fills
        // the bottom panel.
        pawnFill = new Paint();
        pawnFill.setStrokeWidth(4);
        pawnFill.setColor(Color.parseColor("#feca00"));
        pawnFill.setStyle(Paint.Style.FILL_AND_STROKE);
        pawnFill.setTextSize(24);
        pawnFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        mintFill = new Paint();
        mintFill.setStrokeWidth(4);
        mintFill.setColor(Color.parseColor("#b6fcd5"));
        mintFill.setStyle(Paint.Style.FILL_AND_STROKE);
        mintFill.setTextSize(24);
        mintFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        // ---------- DICE ----------

        int _left   = (int)(5 * cellWidth  - cellWidth  * 7.0f / 10.0f);
        // The dice image is centred on cell point (5, 13), the same centre as the dice circle, and
        // reaches 0.7 cell each way. With a cell width of about 98.18 the int casts give left 422
        // and right 559.
        int _top    = (int)(13 * cellHeight  - cellHeight * 7.0f / 10.0f);
        int _right  = (int)(5 * cellWidth  + cellWidth  * 7.0f / 10.0f);
        int _bottom = (int)(13 * cellHeight  + cellHeight * 7.0f / 10.0f);

        Drawable d1 = context.getResources().getDrawable(R.drawable.f_dice_one);
        Drawable d2 = context.getResources().getDrawable(R.drawable.f_dice_two);
        Drawable d3 = context.getResources().getDrawable(R.drawable.f_dice_three);
        Drawable d4 = context.getResources().getDrawable(R.drawable.f_dice_four);
        Drawable d5 = context.getResources().getDrawable(R.drawable.f_dice_five);
        Drawable d6 = context.getResources().getDrawable(R.drawable.f_dice_six);

        d1.setBounds(_left,_top,_right,_bottom);
        d2.setBounds(_left,_top,_right,_bottom);
        d3.setBounds(_left,_top,_right,_bottom);
        d4.setBounds(_left,_top,_right,_bottom);
        d5.setBounds(_left,_top,_right,_bottom);
        d6.setBounds(_left,_top,_right,_bottom);

        // Keyed by face value 1 to 6 so onDraw can look up the current dice directly; all six
        // images share one bounds rectangle.
        diceDrawables.put(1,d1);
        diceDrawables.put(2,d2);
        diceDrawables.put(3,d3);
        diceDrawables.put(4,d4);
        diceDrawables.put(5,d5);
        diceDrawables.put(6,d6);

        // Starts the 100 ms repaint loop, which runs until the view is detached.
        scheduleRedraw();
    }

    /**
     * Flips on every onDraw while active is true, so the dice circle changes colour on each
     * repaint tick.
     */
    int blinkPhase = 0;
    Paint mintFill;

    /**
     * Draw order sets what covers what: panel and turn ring, board cells, curved routes, railed
     * routes, pawns, dice, then the result box on top of everything.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Panel spans the ten board columns across rows 12 and 13.
        canvas.drawRect(0,12 * cellHeight, 10 * cellWidth,14 * cellHeight,mintFill);
        canvas.drawRect(0,12 * cellHeight, 10 * cellWidth,14 * cellHeight,outlinePaint);

        // The yellow circle at column 2 is also a tap target in onTouchEvent; the red one at
        // column 8 only shows the computer's colour.
        canvas.drawCircle(2 * cellWidth, 13 * cellHeight, cellWidth/2.0f,yellowFill);
        canvas.drawCircle(8 * cellWidth, 13 * cellHeight, cellWidth/2.0f,redFill);

        // A ring marks whose turn it is: the computer's red or the player's yellow.
        if(computerTurn) canvas.drawCircle(8 * cellWidth, 13 * cellHeight,cellWidth/2.0f,this.winStroke);
        else     canvas.drawCircle(2 * cellWidth, 13 * cellHeight,cellWidth/2.0f,this.winStroke);

        canvas.drawText("you",3 * cellWidth, 13 * cellHeight,labelPaint);
        canvas.drawText("com",6 * cellWidth + 1 * cellWidth/4.0f, 13 * cellHeight,labelPaint);

        for(Integer x = 0; x < this.cells.size();  x++){

            BoardCell cell = this.cells.get(x);

            // Each row holds ten cells and alternate rows run in opposite directions, so index
            // parity gives a checkerboard. Index 0 is even at column 0 of row 11, and index 10 is
            // even at column 9 of row 10.
            Paint bg = x % 2 == 0 ? cellLight : cellDark;

            canvas.drawRect(
                    cell.getColumn() * cellWidth,
                    cell.getRow() * cellHeight,
                    cell.getColumn() * cellWidth + cellWidth,
                    cell.getRow() * cellHeight + cellHeight,
                    bg
            );

            canvas.drawRect(
                    cell.getColumn() * cellWidth,
                    cell.getRow() * cellHeight,
                    cell.getColumn() * cellWidth + cellWidth,
                    cell.getRow() * cellHeight + cellHeight,
                    outlinePaint
            );

            // Number text starts a quarter cell in from the left and sits on the cell's vertical
            // middle.
            canvas.drawText(cell.getNumber().toString(),cell.getColumn() * cellWidth + cellWidth/4.0f,cell.getRow() * cellHeight + cellHeight/2.0f,textPaint);
        }

        // Curved routes: every cell whose getLadderPath is not null gets a chain of cubic curves
        // through the cell indices in that list.
        for(BoardCell cell : cells){

            ArrayList<Integer> path = cell.getLadderPath();

            if(path == null) continue;

            routePath.reset();
            routeGlowPath.reset();

            // Indices are read in groups of three, each adding one curve that ends at the third
            // cell's point. Leftover indices after the last full group are not drawn: with 7
            // entries, i takes 0 and 3 and the seventh index is skipped.
            for(int i=0; i<path.size()-2; i+=3){

                BoardCell p0 = cells.get(path.get(i));
                BoardCell p1 = cells.get(path.get(i+1));
                BoardCell p2 = cells.get(path.get(i+2));

                // Each point sits three quarters of the way across and down its cell.
                float x0 = p0.getColumn() * cellWidth + 3*cellWidth/4.0f;
                float y0 = p0.getRow() * cellHeight + 3*cellHeight/4.0f;

                float x1 = p1.getColumn() * cellWidth + 3*cellWidth/4.0f;
                float y1 = p1.getRow() * cellHeight + 3*cellHeight/4.0f;

                float x2 = p2.getColumn() * cellWidth + 3*cellWidth/4.0f;
                float y2 = p2.getRow() * cellHeight + 3*cellHeight/4.0f;

                // Only the first group starts the path, adds an 8 px dot at the start and draws a
                // short quarter-cell stub from the up-left toward it. Later groups continue from
                // the previous end point.
                if(i == 0 ){

                    routePath.moveTo(x0,y0);
                    routeGlowPath.moveTo(x0,y0);

                    routePath.addCircle(x0,y0,8f,Path.Direction.CW);

                    float startx1 = x0 - 1*cellWidth/4.0f;
                    float starty1 = y0 - 1*cellHeight/4.0f;

                    canvas.drawLine(startx1,starty1,x0,y0,ladderLine);
                }

                routePath.cubicTo(x0,y0,x1,y1,x2,y2);
                routeGlowPath.cubicTo(x0,y0,x1,y1,x2,y2);

                // The small end dot is added only when the list length is a multiple of 3, because
                // only then does i reach size-3.
                if(i == path.size()-3)
                    routePath.addCircle(x2,y2,1f,Path.Direction.CW);
            }

            // The same path is stroked four times, from widest to narrowest: black 15, green 12,
            // red 8. The orange 2 px line uses the dot-free copy, so each layer leaves an edge of
            // the one below.
            pathShadow.setStrokeWidth(15);
            canvas.drawPath(routePath,pathShadow);
            canvas.drawPath(routePath,pathGreen);
            canvas.drawPath(routePath,pathRed);
            canvas.drawPath(routeGlowPath,pathOrange);
        }

        // DIAGONALS
        for(BoardCell cell : cells){

            // Railed routes: every cell with a getSnakePath list gets two parallel lines with
            // cross rungs.
            ArrayList<Integer> path = cell.getSnakePath();

            if(path == null) continue;

            // Pass 0 draws in black and pass 1 redraws the same lines in thinner yellow on top.
            for(int i=0; i<2; i++){

                Paint c = null;

                if(i==0) c = blackFill;
                else if(i==1) c = yellowSolid;

                // Only the first and last indices of a snake path are drawn; the ones in
                // between only set the rung count.
                BoardCell first = cells.get(path.get(0));
                BoardCell last  = cells.get(path.get(path.size()-1));

                // Right rail runs at three quarters of the cell width and the left rail at one
                // quarter, both at mid-height of the first and last cells.
                float sX = first.getColumn() * cellWidth  + 3*cellWidth/4.0f;
                float sY = first.getRow() * cellHeight + cellHeight/2.0f;

                float eX = last.getColumn() * cellWidth  + 3*cellWidth/4.0f;
                float eY = last.getRow() * cellHeight + cellHeight/2.0f;

                canvas.drawLine(sX,sY,eX,eY,c);

                float sX2 = first.getColumn() * cellWidth  + cellWidth/4.0f;
                float sY2 = first.getRow() * cellHeight + cellHeight/2.0f;

                float eX2 = last.getColumn() * cellWidth  + cellWidth/4.0f;
                float eY2 = last.getRow() * cellHeight + cellHeight/2.0f;

                canvas.drawLine(sX2,sY2,eX2,eY2,c);

                // The span is divided by the list length and rungs use multiples 1 to size-1. A
                // 4-entry list gives three rungs at 1/4, 1/2 and 3/4 of the way.
                float stepX = (eX - sX) / path.size();
                float stepY = (eY - sY) / path.size();

                for(int z=1; z<path.size(); z++){

                    float px1 = first.getColumn()*cellWidth + cellWidth/4.0f + z*stepX;
                    float py1 = first.getRow()*cellHeight+ cellHeight/2.0f+ z*stepY;

                    float px2 = first.getColumn()*cellWidth + 3*cellWidth/4.0f+ z*stepX;
                    float py2 = first.getRow()*cellHeight+ cellHeight/2.0f  + z*stepY;

                    canvas.drawLine(px1,py1,px2,py2,c);
                }
            }
        }

        // PAWNS
        BoardCell pCell = cells.get(playerPos);

        // The player pawn is shifted 5 px right and the computer pawn 5 px left, so both stay
        // visible on a shared cell.
        canvas.drawCircle(pCell.getColumn() * cellWidth + cellWidth/2.0f + 5,
                pCell.getRow() * cellHeight + cellHeight/2.0f,
                cellWidth/4.0f, yellowFill);

        canvas.drawCircle(pCell.getColumn() * cellWidth + cellWidth/2.0f + 5,
                pCell.getRow() * cellHeight + cellHeight/2.0f,
                cellWidth/4.0f, outlinePaint);

        BoardCell cCell = cells.get(cPlayerPos);

        canvas.drawCircle(cCell.getColumn() * cellWidth + cellWidth/2.0f - 5,
                cCell.getRow() * cellHeight + cellHeight/2.0f,
                cellWidth/4.0f, redFill);

        canvas.drawCircle(cCell.getColumn() * cellWidth + cellWidth/2.0f - 5,
                cCell.getRow() * cellHeight + cellHeight/2.0f,
                cellWidth/4.0f, outlinePaint);

        // Same centre as the dice image bounds and the touch test.
        float xPos = 5 * cellWidth;
        float yPos = 13 * cellHeight;

        // active is true while a tap is awaited, including on the result screen, so the dice
        // circle blinks only then.
        if(active){

            if(blinkPhase == 0){
                blinkPhase = 1;
                canvas.drawCircle(xPos,yPos,cellWidth,pawnFill);
            }
            else{
                blinkPhase = 0;
                canvas.drawCircle(xPos, yPos,cellWidth,yellowFill);
            }

            canvas.drawCircle(xPos,yPos,cellWidth,outlinePaint);

            // The image bounds were fixed in setup, so draw only needs the face looked up by the
            // current dice value.
            Drawable diceImage = diceDrawables.get(dice);
            diceImage.draw(canvas);
        }
        else{
            canvas.drawCircle(xPos,yPos,cellWidth,pawnFill);
            canvas.drawCircle(xPos,yPos,cellWidth,outlinePaint);

            Drawable diceImage = diceDrawables.get(dice);

            diceImage.draw(canvas);

            // During a turn the cell at startPos + dice is outlined. While the dice is still
            // rolling this preview moves with each new face.
            Paint p = rollState >= 5 ? redStroke : yellowStroke;

            // Matches the overshoot test in advanceTurn: index 99 is the last cell, so a roll that
            // would pass it gets no preview.
            if(startPos + dice <= 99){

                BoardCell target = cells.get(startPos + dice);

                canvas.drawRect(
                        target.getColumn() * cellWidth,
                        target.getRow() * cellHeight,
                        target.getColumn() * cellWidth + cellWidth,
                        target.getRow() * cellHeight + cellHeight,
                        p
                );
            }
        }

        // gameOver and won are set in advanceTurn states 2 and 6 and cleared by the next touch.
        if(gameOver){

            canvas.drawRect(3 * cellWidth,4 * cellHeight,7 * cellWidth,6 * cellHeight,winFill);

            canvas.drawRect(3 * cellWidth,4 * cellHeight,7 * cellWidth,6 * cellHeight,winStroke);

            if(won)
                canvas.drawText("You Win!!",4 * cellWidth + cellWidth/4.0f,5 * cellHeight,textPaint);
            else
                canvas.drawText("You Lose!!",4 * cellWidth + cellWidth/4.0f,5 * cellHeight,textPaint);

            canvas.drawText("Click to restart.",4 * cellWidth,5 * cellHeight + cellHeight/2.0f,textPaint);
        }
    }

    HashMap<Integer,Drawable> diceDrawables = new HashMap<>();

    Path routePath;
    Path routeGlowPath;

    Paint ladderLine;
    Paint pathShadow;
    Paint pathGreen;
    Paint pathOrange;
    Paint pathRed;

    Paint blackFill;
    Paint winFill;
    Paint winStroke;

    Paint pawnFill;
    Paint yellowSolid;

    /**
     * startPos is the index where the current mover began this turn; cPlayerPos and playerPos are
     * the computer's and player's cell indices, 0 to 99.
     */
    Integer startPos = 0;
    Integer cPlayerPos = 0;
    Integer playerPos = 0;

    private StepHandler stepTimer = new StepHandler();

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        float xPos = 5 * cellWidth;
        float yPos = 13 * cellHeight;

        float xPos1 = 2 * cellWidth;
        float yPos1 = 13 * cellHeight;

        // Returning false on the down event means this view does not receive the rest of that
        // gesture while a turn is running.
        if(!active) return false;

        // Any touch while the result box shows resets both pawns to index 0 before the hit test,
        // so a tap anywhere clears the result.
        if(gameOver){
            gameOver = false;
            cPlayerPos = 0;
            playerPos  = 0;
            startPos   = 0;
            active     = true;
            won        = false;
        }

        // Squared distances avoid a square root. The dice counts as hit within 44 px of its centre
        // (44 squared is 1936), whatever the cell size; the yellow circle within half a cell
        // width.
        float diff = (x-xPos)*(x-xPos) + (y-yPos)*(y-yPos);
        float diff1 = (x-xPos1)*(x-xPos1) + (y-yPos1)*(y-yPos1);

        boolean isDice = diff < 1936;
        boolean isPawn1 = diff1 < ((cellWidth / 2) * (cellWidth / 2));

        // Misses are still consumed, so the gesture keeps arriving here until release.
        if(!(isDice || isPawn1)) return true;

        // A turn starts only on release, after active is cleared so later taps are ignored until
        // advanceTurn sets it again.
        if(event.getAction() == MotionEvent.ACTION_UP){

            synchronized (active){
                active = false;
            }

            // Resetting to 0 starts a fresh player turn wherever the last sequence stopped.
            rollState = 0;

            advanceTurn();
        }

        return true;
    }

    /**
     * dice holds the current face, 1 to 6; stepCount counts cells walked this move; rollState is
     * the advanceTurn state, 0 to 3 for the player and 4 to 7 for the computer.
     */
    Integer dice = 1;
    Integer stepCount = 0;
    Integer pathStep = 0;
    public Integer rollState = 0;
    Boolean gameOver = false;

    /**
     * Repaint period in ms, which is also the dice blink period.
     */
    long interval = 100;

    private void scheduleRedraw() {
        redrawTimer.schedule(interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the queued tick ends the repaint loop, because only handleMessage re-arms it.
        redrawTimer.removeMessages(0);
    }

    // Runs one state of the player's or the computer's turn per timer tick.
    private void advanceTurn() {

        // Returning here schedules no next tick, so the turn sequence stops at its current state.
        if(!Game_Forest_VsCompGameActivity.isGameActive) return;

        switch(rollState){

            case 0:

                // nextInt(5) + 5 gives 5 to 9 face changes before the dice settles.
                rollsLeft = new Random().nextInt(5) + 5;

                startPos = playerPos;

                rollState = 1;

                rollCount = 0;

                computerTurn = false;

                stepTimer.schedule(stepInterval);

                break;

            case 1:

                // Each tick draws a face different from the last one, so every 200 ms tick visibly
                // changes the dice. With rollsLeft 7 the dice flickers seven times, then pauses
                // 300 ms before walking.
                if(rollCount < rollsLeft){

                    rollCount++;

                    Random rollgen = new Random();

                    Integer newDice = rollgen.nextInt(6) + 1;

                    while(newDice == dice) {
                        newDice = rollgen.nextInt(6) + 1;
                    }

                    dice = newDice;

                    stepTimer.schedule(rollInterval);

                } else{

                    stepCount = 0;

                    rollState = 2;

                    stepTimer.schedule(stepInterval);
                }

                break;

            case 2:

                // startPos + dice above 99 would pass the last cell, so the player loses the move
                // and play passes to the computer.
                if((startPos + dice) > 99){

                    rollState = 4;

                    stepTimer.schedule(moveInterval);

                    break;
                }

                // The pawn walks one cell per 400 ms tick. With dice 3, stepCount goes 0 to 1 to 2
                // over three ticks, and the third tick moves on to state 3, so the pawn moves
                // exactly 3 cells.
                playerPos++;

                if(stepCount < dice - 1){

                    stepCount++;

                    stepTimer.schedule(moveInterval);

                } else{

                    rollState = 3;
                    stepTimer.schedule(moveInterval);
                }

                // The overshoot check allows landing exactly on index 99. State 3 is still
                // scheduled, but it finds cell number 100 and schedules nothing, which ends the
                // chain.
                if(playerPos >= 99) {

                    gameOver = true;

                    won = true;

                    active = true;
                }

                break;

            case 3:

                BoardCell cell = cells.get(playerPos);

                currentPath = null;

                if(cell.getNumber() == 100) break;

                // A ladder is checked before a snake.
                if(cell.isLadder())
                    currentPath = cell.getLadderPath();
                else if(cell.isSnake())
                    currentPath = cell.getSnakePath();

                // The pawn jumps straight to the last index in the route list.
                if(currentPath != null){

                    pathStep = currentPath.size() - 1;

                    playerPos = currentPath.get(pathStep);

                    if(pathStep <= currentPath.size() - 1){

                        pathStep++;

                        stepTimer.schedule(moveInterval);
                    }

                    // StepHandler.schedule removes the pending message first, so this stepInterval
                    // call replaces the moveInterval one above and the computer's turn starts 300
                    // ms later.
                    rollState = 4;

                    stepTimer.schedule(stepInterval);

                } else{

                    rollState = 4;

                    stepTimer.schedule(stepInterval);
                }

                break;

            case 4:

                // Same setup as state 0 for the computer, but with a 1200 ms pause before its dice
                // starts rolling.
                rollsLeft = new Random().nextInt(5) + 5;

                startPos = cPlayerPos;

                rollState = 5;

                rollCount = 0;

                computerTurn = true;

                stepTimer.schedule(computerDelay);

                break;

            case 5:

                if(rollCount < rollsLeft){

                    rollCount++;

                    Random rollgen = new Random();
                    Integer newDice = rollgen.nextInt(6) + 1;
                    while(newDice == dice) newDice = rollgen.nextInt(6) + 1;
                    dice = newDice;

                    stepTimer.schedule(rollInterval);

                } else{

                    stepCount = 0;

                    rollState = 6;

                    stepTimer.schedule(stepInterval);
                }

                break;

            case 6:

                // On overshoot the computer's turn ends with nothing scheduled, and active lets
                // the player tap again.
                if((startPos + dice) > 99){

                    synchronized (active){
                        active = true;
                    }

                    break;
                }

                cPlayerPos++;

                if(stepCount < dice - 1){

                    stepCount++;
                    stepTimer.schedule(moveInterval);

                } else{

                    rollState = 7;
                    stepTimer.schedule(moveInterval);
                }

                // As for the player, state 7 then finds cell number 100 and stops the chain.
                if(cPlayerPos >= 99){
                    gameOver = true;
                    won = false;
                    active = true;
                }

                break;

            case 7:

                BoardCell cell1  = cells.get(cPlayerPos);
                currentPath = null;

                if(cell1.getNumber() == 100) break;

                if(cell1.isLadder())
                    currentPath = cell1.getLadderPath();
                else if(cell1.isSnake())
                    currentPath = cell1.getSnakePath();

                // After a jump, rollState stays 7 and another tick runs this state on the landing
                // cell 400 ms later. active is restored only once the computer stands on a cell
                // with no route.
                if(currentPath != null){
                    pathStep = currentPath.size() - 1;
                    cPlayerPos = currentPath.get(pathStep);

                    if(pathStep <= currentPath.size() - 1){
                        pathStep++;
                        stepTimer.schedule(moveInterval);
                    } else{

                        synchronized (active){
                            active = true;
                        }

                        invalidate();
                    }
                } else{

                    synchronized (active){
                        active = true;
                    }
                }

                // Clearing this moves the turn ring back to the player's circle; invalidate
                // repaints at once instead of waiting for the next repaint tick.
                computerTurn = false;
                invalidate();
                break;
        }
    }

    /**
     * Each tick runs exactly one advanceTurn state, and every state that wants to continue calls
     * schedule again.
     */
    class StepHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            advanceTurn();
        }

        public void schedule(long delay) {

            // Only one pending step exists at a time, so the last schedule call within a state
            // decides the delay.
            removeMessages(0);

            sendMessageDelayed(obtainMessage(0), delay);
        }
    }

    /**
     * Delays in ms: between phases, between dice faces, between walked cells, and before the
     * computer starts.
     */
    long stepInterval   = 300;
    long rollInterval   = 200;
    long moveInterval   = 400;
    long computerDelay  = 1200;

    /**
     * rollsLeft is the number of face changes chosen for this roll; rollCount is how many have
     * happened so far.
     */
    Integer rollsLeft  = 0;
    Integer rollCount  = 0;

    /**
     * True while a tap is awaited; false from release until the computer's turn ends or the game
     * is over.
     */
    Boolean active = true;

    /**
     * Chooses which panel circle gets the turn ring.
     */
    boolean computerTurn = false;

    Boolean won = false;

    /**
     * Route being followed in state 3 or 7; set to null at the start of each of those states.
     */
    ArrayList<Integer> currentPath;

}
