/*
 * Runs a one-player snakes-and-ladders board: it builds a hundred cells with fixed snakes and
 * ladders, draws them with a pawn and a die, and animates each turn with timed Handler messages. A
 * tap on the die starts a chain: nextTurn shows several random faces, then advanceStep moves the
 * pawn one cell at a time, then landOnCell and walkPath carry it along any snake or ladder path.
 * The shared fields position, previousIndex, diceValue and idle link these steps. Handler messages
 * call one another, and a separate frame loop redraws the board every 100 ms. Taps are only
 * accepted while idle is true.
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

import com.sybelix.ludo.Game_Forest_GameActivity;
import com.sybelix.ludo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.BoardCell;
import unnamed.CellKind;
import unnamed.CellEffect;

public class Game_Forest_SolitaireView extends View {

    /**
     * Kept so init can load display metrics and drawables; it is assigned before init runs.
     */
    private Context context;
    /**
     * Board cells in play order: list index i holds the cell numbered i + 1, so index 0 is the
     * start and index 99 is the last cell.
     */
    public ArrayList<BoardCell> cells;
    /**
     * Path of the snake or ladder the pawn is walking now, set by landOnCell and read by walkPath.
     */
    ArrayList<Integer> pathIndices;
    /**
     * Index into cells of the pawn, from 0 up to 99.
     */
    Integer position;
    private TurnHandler turnHandler;
    /**
     * Blink phase, 0 or 1, flipped on each idle redraw; it picks the die fill colour and the snake
     * core colour.
     */
    int pathToggle;
    /**
     * Pawn index when the last face was rolled; the overshoot test and the target highlight both
     * add diceValue to it.
     */
    Integer previousIndex;
    /**
     * Die face drawables keyed 1 to 6, all with the same bounds.
     */
    HashMap<Integer, Drawable> diceDrawables;
    /**
     * Face now shown, 1 to 6, and also the number of cells the pawn moves.
     */
    Integer diceValue;
    /**
     * stepCount counts single-cell moves already taken in this move, pathStep is the index into
     * pathIndices, and rollCount counts faces shown so far.
     */
    Integer stepCount, pathStep, rollCount;
    Boolean won;
    long frameDelay;
    private FrameHandler frameHandler;
    float cellHeight, cellWidth;
    /**
     * True while waiting for a tap; false from the tap until the move and any snake or ladder walk
     * finish.
     */
    Boolean idle;
    /**
     * Delays in ms between face changes, between single steps, and between the last face and the
     * first step.
     */
    long rollDelay, stepDelay, turnDelay;
    private StepHandler stepHandler;

    private WalkHandler walkHandler;

    private RollHandler rollHandler;

    /**
     * How many further faces nextTurn shows after the first one, drawn from 5 to 9 by startRoll.
     */
    Integer rollsNeeded;
    Paint stripePaint;
    Paint borderPaint;
    Paint targetPaint;
    Paint lightCellPaint;
    Paint darkCellPaint;
    Paint highlightPaint;
    Paint textPaint;
    Paint snakeBodyPaint;
    Paint startPaint;
    Path snakePath;
    Path snakeInnerPath;
    Paint snakeOutlinePaint;
    Paint pathPaintA;
    Paint pathPaintB;
    Paint ladderEdgePaint;
    Paint ladderPaint;
    Paint winBoxPaint;
    Paint winBorderPaint;
    Paint pawnPaint;


    /**
     * The constructor sets starting values, then calls init; context must be assigned first
     * because init reads it.
     */
    public Game_Forest_SolitaireView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pathToggle = 0;
        this.previousIndex = 0;
        this.position = 0;
        this.turnHandler = new TurnHandler();
        this.diceDrawables = new HashMap<>();
        this.diceValue = 1;
        this.stepCount = 0;
        this.pathStep = 0;
        this.rollCount = 0;
        this.won = false;
        this.frameDelay = 100L;
        this.frameHandler = new FrameHandler();
        this.cellHeight = 0.0F;
        this.cellWidth = 0.0F;
        this.idle = true;
        this.rollDelay = 300L;
        this.stepDelay = 400L;
        this.stepHandler = new StepHandler();
        this.walkHandler = new WalkHandler();
        this.rollHandler = new RollHandler();
        this.rollsNeeded = 0;
        this.turnDelay = 1200L;
        this.context = context;
        this.init();
    }

    /**
     * Sizes the board from the whole display rather than the view, builds the cells, marks the
     * snakes and ladders, prepares every paint and the die drawables, and starts the redraw loop.
     */
    public void init() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        float screenWidth = metrics.widthPixels;
        float screenHeight = metrics.heightPixels;
        // The screen is split into 11 columns and 18 rows; a 1080×1920 display gives cells about
        // 98 px wide and 107 px high.
        this.cellHeight = screenHeight / 18.0F;
        this.cellWidth = screenWidth / 11.0F;
        float textStrokeWidth = this.getResources().getDimension(R.dimen.text_stroke_width);
        int textSize = this.getResources().getDimensionPixelSize(R.dimen.text_size);
        this.snakePath = new Path();
        this.snakeInnerPath = new Path();
        this.cells = new ArrayList<>();
        Integer cellNumberCounter = 1;

        // Board rows alternate direction, numbered from the bottom row upwards
        int i;
        for(i = 0; i < 10; cellNumberCounter++) {
            // The first argument runs 0 to 9 or 9 to 0 and is read back by getColumn. The second
            // steps down from 11 to 2 and is read back by getRow. The counter runs from 1 to 100,
            // so every cell's number is its index plus 1.
            this.cells.add(new BoardCell(i, 11.0F, cellNumberCounter));
            ++i;
        }

        for(i = 9; i >= 0; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 10.0F, cellNumberCounter));
            --i;
        }

        for(i = 0; i < 10; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 9.0F, cellNumberCounter));
            ++i;
        }

        for(i = 9; i >= 0; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 8.0F, cellNumberCounter));
            --i;
        }

        for(i = 0; i < 10; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 7.0F, cellNumberCounter));
            ++i;
        }

        for(i = 9; i >= 0; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 6.0F, cellNumberCounter));
            --i;
        }

        for(i = 0; i < 10; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 5.0F, cellNumberCounter));
            ++i;
        }

        for(i = 9; i >= 0; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 4.0F, cellNumberCounter));
            --i;
        }

        for(i = 0; i < 10; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 3.0F, cellNumberCounter));
            ++i;
        }

        for(i = 9; i >= 0; cellNumberCounter++) {
            this.cells.add(new BoardCell(i, 2.0F, cellNumberCounter));
            --i;
        }

        // get takes a list index, so get(98) is the cell numbered 99. The cells walked come from
        // the CellEffect constant passed to setSnakePath, not from setTarget.
        BoardCell snakeCell = this.cells.get(98);
        snakeCell.setSnake(true);
        snakeCell.setTarget(11);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_98);
        snakeCell = this.cells.get(41);
        snakeCell.setSnake(true);
        snakeCell.setTarget(20);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_41);
        snakeCell = this.cells.get(91);
        snakeCell.setSnake(true);
        snakeCell.setTarget(52);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_91);
        snakeCell = this.cells.get(23);
        snakeCell.setSnake(true);
        snakeCell.setTarget(1);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_23);
        snakeCell = this.cells.get(70);
        snakeCell.setSnake(true);
        snakeCell.setTarget(48);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_70);
        snakeCell = this.cells.get(79);
        snakeCell.setSnake(true);
        snakeCell.setTarget(44);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_79);
        snakeCell = this.cells.get(36);
        snakeCell.setSnake(true);
        snakeCell.setTarget(14);
        snakeCell.setSnakePath(CellEffect.SNAKE_AT_36);
        // Ladders are marked the same way: the path is set from a CellKind constant, and
        // getLadderPath later supplies the cells the pawn moves through.
        BoardCell ladderCell = this.cells.get(22);
        ladderCell.setLadder(true);
        ladderCell.setTarget(76);
        ladderCell.setLadderPath(CellKind.LADDER_AT_22);
        ladderCell = this.cells.get(66);
        ladderCell.setLadder(true);
        ladderCell.setTarget(94);
        ladderCell.setLadderPath(CellKind.LADDER_AT_66);
        ladderCell = this.cells.get(32);
        ladderCell.setLadder(true);
        ladderCell.setTarget(53);
        ladderCell.setLadderPath(CellKind.LADDER_AT_32);
        ladderCell = this.cells.get(6);
        ladderCell.setLadder(true);
        ladderCell.setTarget(27);
        ladderCell.setLadderPath(CellKind.LADDER_AT_6);
        ladderCell = this.cells.get(51);
        ladderCell.setLadder(true);
        ladderCell.setTarget(87);
        ladderCell.setLadderPath(CellKind.LADDER_AT_51);
        this.borderPaint = new Paint();
        this.borderPaint.setStrokeWidth(2.0F);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(Color.BLACK);
        this.borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.targetPaint = new Paint();
        this.targetPaint.setStrokeWidth(6.0F);
        this.targetPaint.setStyle(Paint.Style.STROKE);
        this.targetPaint.setColor(Color.YELLOW);
        this.targetPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.lightCellPaint = new Paint();
        this.lightCellPaint.setStyle(Paint.Style.FILL);
        this.lightCellPaint.setColor(Color.parseColor("#FCE4EC"));
        this.lightCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.darkCellPaint = new Paint();
        this.darkCellPaint.setStyle(Paint.Style.FILL);
        this.darkCellPaint.setColor(Color.parseColor("#F48FB1"));
        this.darkCellPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint = new Paint();
        this.highlightPaint.setStrokeWidth(4.0F);
        this.highlightPaint.setColor(Color.YELLOW);
        this.highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.highlightPaint.setTextSize(24.0F);
        this.highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint();
        this.textPaint.setStrokeWidth(textStrokeWidth);
        this.textPaint.setColor(Color.parseColor("#424242"));
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.snakeBodyPaint = new Paint();
        this.snakeBodyPaint.setStrokeWidth(12.0F);
        this.snakeBodyPaint.setColor(Color.parseColor("#8BC34A"));
        this.snakeBodyPaint.setStyle(Paint.Style.STROKE);
        this.snakeBodyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.startPaint = new Paint();
        this.startPaint.setStrokeWidth(6.0F);
        this.startPaint.setColor(Color.RED);
        this.startPaint.setStyle(Paint.Style.STROKE);
        this.startPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.snakeOutlinePaint = new Paint();
        this.snakeOutlinePaint.setStrokeWidth(2.0F);
        this.snakeOutlinePaint.setColor(Color.BLACK);
        this.snakeOutlinePaint.setStyle(Paint.Style.STROKE);
        this.snakeOutlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.pathPaintA = new Paint();
        this.pathPaintA.setStrokeWidth(8.0F);
        this.pathPaintA.setColor(Color.parseColor("#feca00"));
        this.pathPaintA.setStyle(Paint.Style.STROKE);
        this.pathPaintA.setTextSize(24.0F);
        this.pathPaintA.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.pathPaintB = new Paint();
        this.pathPaintB.setStrokeWidth(8.0F);
        this.pathPaintB.setColor(Color.parseColor("#ff582d"));
        this.pathPaintB.setStyle(Paint.Style.STROKE);
        this.pathPaintB.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.ladderPaint = new Paint();
        this.ladderPaint.setStrokeWidth(6.0F);
        this.ladderPaint.setColor(Color.parseColor("#feca00"));
        this.ladderPaint.setStyle(Paint.Style.FILL);
        this.ladderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.ladderEdgePaint = new Paint();
        this.ladderEdgePaint.setStrokeWidth(8.0F);
        this.ladderEdgePaint.setColor(Color.BLACK);
        this.ladderEdgePaint.setStyle(Paint.Style.FILL);
        this.ladderEdgePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.winBoxPaint = new Paint();
        this.winBoxPaint.setStrokeWidth(6.0F);
        this.winBoxPaint.setColor(Color.YELLOW);
        this.winBoxPaint.setStyle(Paint.Style.FILL);
        this.winBoxPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.winBorderPaint = new Paint();
        this.winBorderPaint.setStrokeWidth(6.0F);
        this.winBorderPaint.setColor(Color.BLACK);
        this.winBorderPaint.setStyle(Paint.Style.STROKE);
        this.winBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.pawnPaint = new Paint();
        this.pawnPaint.setStrokeWidth(4.0F);
        this.pawnPaint.setColor(Color.parseColor("#feca00"));
        this.pawnPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.pawnPaint.setTextSize(24.0F);
        this.pawnPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.stripePaint = new Paint();
        this.stripePaint.setStrokeWidth(4.0F);
        this.stripePaint.setColor(Color.parseColor("#b6fcd5"));
        this.stripePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.stripePaint.setTextSize(24.0F);
        this.stripePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The die spans 0.7 of a cell each way around the point (5 columns, 13 rows); with
        // cellWidth 100 its left and right edges fall at 430 and 570.
        int diceLeft = (int)(this.cellWidth * 5.0F - this.cellWidth * 7.0F / 10.0F);
        int diceTop = (int)(13.0F * this.cellHeight - this.cellHeight * 7.0F / 10.0F);
        int diceRight = (int)(this.cellWidth * 5.0F + this.cellWidth * 7.0F / 10.0F);
        int diceBottom = (int)(13.0F * this.cellHeight + this.cellHeight * 7.0F / 10.0F);
        Drawable die1 = this.context.getResources().getDrawable(R.drawable.die_face_1);
        Drawable die2 = this.context.getResources().getDrawable(R.drawable.die_face_2);
        Drawable die3 = this.context.getResources().getDrawable(R.drawable.die_face_3);
        Drawable die4 = this.context.getResources().getDrawable(R.drawable.die_face_4);
        Drawable die5 = this.context.getResources().getDrawable(R.drawable.die_face_5);
        Drawable die6 = this.context.getResources().getDrawable(R.drawable.die_face_6);
        die1.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        die2.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        die3.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        die4.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        die5.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        die6.setBounds(diceLeft, diceTop, diceRight, diceBottom);
        this.diceDrawables.put(1, die1);
        this.diceDrawables.put(2, die2);
        this.diceDrawables.put(3, die3);
        this.diceDrawables.put(4, die4);
        this.diceDrawables.put(5, die5);
        this.diceDrawables.put(6, die6);
        // Starts the 100 ms redraw loop, which is the only thing that makes changes in game state
        // visible.
        this.scheduleFrame();
    }

    /**
     * Draws in layers, each over the last: the die strip, numbered cells, snakes, ladders, the
     * pawn, the die with its target highlight, and the win box. While idle it also flips
     * pathToggle, so each frame alternates colours.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background strip for the die, two rows high (rows 12 to 14), under the board.
        canvas.drawRect(0.0F, this.cellHeight * 12.0F, this.cellWidth * 10.0F, this.cellHeight * 14.0F, this.stripePaint);
        canvas.drawRect(0.0F, this.cellHeight * 12.0F, this.cellWidth * 10.0F, this.cellHeight * 14.0F, this.borderPaint);

        for (Integer cellIndex = 0; cellIndex < this.cells.size(); ++cellIndex) {
            BoardCell cell = this.cells.get(cellIndex);
            // Because rows reverse direction, index parity gives a checkerboard. Index 0, at
            // column 0 in the bottom row, is light; index 19, just above it at column 0, is dark.
            Paint cellFillPaint = cellIndex % 2 == 0 ? this.lightCellPaint : this.darkCellPaint;
            canvas.drawRect(cell.getColumn() * this.cellWidth, cell.getRow() * this.cellHeight, cell.getColumn() * this.cellWidth + this.cellWidth, cell.getRow() * this.cellHeight + this.cellHeight, cellFillPaint);
            canvas.drawRect(cell.getColumn() * this.cellWidth, cell.getRow() * this.cellHeight, cell.getColumn() * this.cellWidth + this.cellWidth, cell.getRow() * this.cellHeight + this.cellHeight, this.borderPaint);
            String cellLabel = cell.getNumber().toString();
            // The number starts a quarter of a cell in from the left and sits at the cell's
            // vertical middle.
            canvas.drawText(cellLabel, cell.getColumn() * this.cellWidth + this.cellWidth / 4.0F, cell.getRow() * this.cellHeight + this.cellHeight / 2.0F, this.textPaint);
        }

        // The path is rebuilt from scratch for each snake cell on every frame, so reset must clear
        // the previous snake first.
        for (BoardCell cell : this.cells) {
            ArrayList<Integer> pathIndices = cell.getSnakePath();
            if (pathIndices != null) {
                this.snakePath.reset();
                this.snakeInnerPath.reset();

                // Each group of three cells forms one cubic segment of the snake
                for(int pathIndex = 0; pathIndex < pathIndices.size() - 2; pathIndex += 3) {
                    // Only whole triples are drawn. With 7 indices the loop runs for 0 and 3, and
                    // the seventh index is skipped.
                    BoardCell snakeHead = this.cells.get(pathIndices.get(pathIndex));
                    BoardCell snakeCell = this.cells.get(pathIndices.get(pathIndex + 1));
                    BoardCell tailCell = this.cells.get(pathIndices.get(pathIndex + 2));
                    // Snake points sit three quarters of the way across and down each cell.
                    float headX = snakeHead.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float headY = snakeHead.getRow() * this.cellHeight + this.cellHeight * 3.0F / 4.0F;
                    float bodyX = snakeCell.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float bodyY = snakeCell.getRow() * this.cellHeight + this.cellHeight * 3.0F / 4.0F;
                    float tailX = tailCell.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float tailY = tailCell.getRow() * this.cellHeight + this.cellHeight * 3.0F / 4.0F;
                    // Only the first triple adds the head: a circle of radius 8 and a short red
                    // line from a quarter cell up and to the left.
                    if (pathIndex == 0) {
                        this.snakePath.moveTo(headX, headY);
                        this.snakeInnerPath.moveTo(headX, headY);
                        this.snakePath.addCircle(headX, headY, 8.0F, Path.Direction.CW);
                        canvas.drawLine(headX - this.cellWidth * 1.0F / 4.0F, headY - this.cellHeight * 1.0F / 4.0F, headX, headY, this.startPaint);
                    }

                    this.snakePath.cubicTo(headX, headY, bodyX, bodyY, tailX, tailY);
                    this.snakeInnerPath.cubicTo(headX, headY, bodyX, bodyY, tailX, tailY);
                    // A tail dot is added only when the last triple ends exactly at the end of the
                    // list, which means the size is a multiple of 3. For example, size 6 gets a
                    // dot and size 7 does not.
                    if (pathIndex == pathIndices.size() - 3) {
                        this.snakePath.addCircle(tailX, tailY, 1.0F, Path.Direction.CW);
                    }
                }

                // Three strokes are drawn on one path from widest to narrowest: a black outline at
                // 15, a green body at 12 and a coloured core at 8. Each shows as a rim around the
                // next. The core colour follows pathToggle.
                this.snakeOutlinePaint.setStrokeWidth(15.0F);
                canvas.drawPath(this.snakePath, this.snakeOutlinePaint);
                canvas.drawPath(this.snakePath, this.snakeBodyPaint);
                if (this.pathToggle == 0) {
                    canvas.drawPath(this.snakePath, this.pathPaintA);
                } else {
                    canvas.drawPath(this.snakePath, this.pathPaintB);
                }

                // The outline paint is shared, so its width goes back to 2 before it traces the
                // inner path, which has no head or tail circles.
                this.snakeOutlinePaint.setStrokeWidth(2.0F);
                canvas.drawPath(this.snakeInnerPath, this.snakeOutlinePaint);
            }
        }

        // Each ladder uses only the first and last cells of its path for its ends. The path length
        // sets the number of rungs.
        for (BoardCell cell : this.cells) {
            ArrayList<Integer> edgePoints = cell.getLadderPath();
            if (edgePoints != null) {
                // The first pass draws in black at width 8 and the second in yellow at width 6
                // over it, leaving a dark edge on each side.
                for(int i = 0; i < 2; ++i) {
                    Paint linePaint;
                    if (i == 0) {
                        linePaint = this.ladderEdgePaint;
                    } else if (i == 1) {
                        linePaint = this.ladderPaint;
                    } else {
                        linePaint = null;
                    }

                    BoardCell ladderStart = this.cells.get(edgePoints.get(0));
                    BoardCell ladderEnd = this.cells.get(edgePoints.get(edgePoints.size() - 1));
                    // The two rails run at three quarters and at one quarter of the cell width, at
                    // mid-height, from the start cell to the end cell.
                    float primaryStartX = ladderStart.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float primaryStartY = ladderStart.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    float primaryEndX = ladderEnd.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float primaryEndY = ladderEnd.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    canvas.drawLine(primaryStartX, primaryStartY, primaryEndX, primaryEndY, linePaint);
                    float secondaryStartX = ladderStart.getColumn() * this.cellWidth + this.cellWidth / 4.0F;
                    float secondaryStartY = ladderStart.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    float secondaryEndX = ladderEnd.getColumn() * this.cellWidth + this.cellWidth / 4.0F;
                    float secondaryEndY = ladderEnd.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    canvas.drawLine(secondaryStartX, secondaryStartY, secondaryEndX, secondaryEndY, linePaint);
                    float endCellY = ladderEnd.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    float startCellY = ladderStart.getRow() * this.cellHeight + this.cellHeight / 2.0F;
                    float endCellX = ladderEnd.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    float startCellX = ladderStart.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F;
                    // Rungs fall at rung / size of the way along. A path of 4 cells gives rungs at
                    // 1/4, 2/4 and 3/4, which is one fewer rung than the path has entries.
                    Integer edgeSegments = edgePoints.size();
                    float segmentHeight = (endCellY - startCellY) / edgeSegments;
                    float segmentWidth = (endCellX - startCellX) / edgeSegments;

                    // Rungs between the two rails
                    for(int rung = 1; rung < edgeSegments; ++rung) {
                        primaryStartX = ladderStart.getColumn() * this.cellWidth + this.cellWidth / 4.0F + rung * segmentWidth;
                        primaryStartY = ladderStart.getRow() * this.cellHeight + this.cellHeight / 2.0F + rung * segmentHeight;
                        primaryEndX = ladderStart.getColumn() * this.cellWidth + this.cellWidth * 3.0F / 4.0F + rung * segmentWidth;
                        primaryEndY = ladderStart.getRow() * this.cellHeight + this.cellHeight / 2.0F + rung * segmentHeight;
                        canvas.drawLine(primaryStartX, primaryStartY, primaryEndX, primaryEndY, linePaint);
                    }
                }
            }
        }

        // The pawn is a yellow disc with a black ring, a quarter of a cell wide, at the centre of
        // its cell.
        BoardCell playerCell = this.cells.get(this.position);
        float playerCenterX = playerCell.getColumn() * this.cellWidth + this.cellWidth / 2.0F;
        float playerCenterY = playerCell.getRow() * this.cellHeight + this.cellHeight / 2.0F;
        canvas.drawCircle(playerCenterX, playerCenterY, this.cellWidth / 4.0F, this.highlightPaint);
        canvas.drawCircle(playerCenterX, playerCenterY, this.cellWidth / 4.0F, this.borderPaint);
        float diceCenterX = this.cellWidth * 5.0F;
        float diceCenterY = this.cellHeight * 13.0F;
        // While idle the die alternates fill colours on each frame to invite a tap. While a move
        // runs it keeps one steady fill.
        if (this.idle) {
            // Blink the dice while waiting for a tap
            if (this.pathToggle == 0) {
                this.pathToggle = 1;
                canvas.drawCircle(diceCenterX, diceCenterY, this.cellWidth, this.pawnPaint);
            } else {
                this.pathToggle = 0;
                canvas.drawCircle(diceCenterX, diceCenterY, this.cellWidth, this.highlightPaint);
            }

            canvas.drawCircle(diceCenterX, diceCenterY, this.cellWidth, this.borderPaint);
            this.diceDrawables.get(this.diceValue).draw(canvas);
        } else {
            canvas.drawCircle(diceCenterX, diceCenterY, this.cellWidth, this.pawnPaint);
            canvas.drawCircle(diceCenterX, diceCenterY, this.cellWidth, this.borderPaint);
            this.diceDrawables.get(this.diceValue).draw(canvas);
            // During rolling and stepping, the cell diceValue ahead of previousIndex gets a yellow
            // frame. It is skipped when that would pass index 99, the same case in which
            // advanceStep refuses to move.
            if (this.previousIndex + this.diceValue <= 99) {
                BoardCell targetCell = this.cells.get(this.previousIndex + this.diceValue);
                float targetLeft = targetCell.getColumn() * this.cellWidth;
                float targetTop = targetCell.getRow() * this.cellHeight;
                float targetRight = targetCell.getColumn() * this.cellWidth + this.cellWidth;
                float targetBottom = targetCell.getRow() * this.cellHeight + this.cellHeight;
                canvas.drawRect(targetLeft, targetTop, targetRight, targetBottom, this.targetPaint);
            }
        }

        // The win box covers columns 3 to 7 and rows 4 to 6 over the board, and stays until a tap
        // clears won.
        if (this.won) {
            canvas.drawRect(this.cellWidth * 3.0F, this.cellHeight * 4.0F, this.cellWidth * 7.0F, this.cellHeight * 6.0F, this.winBoxPaint);
            canvas.drawRect(this.cellWidth * 3.0F, this.cellHeight * 4.0F, this.cellWidth * 7.0F, this.cellHeight * 6.0F, this.winBorderPaint);
            canvas.drawText("You Win!!", this.cellWidth * 4.0F + this.cellWidth / 4.0F, this.cellHeight * 5.0F, this.textPaint);
            canvas.drawText("Click to restart.", this.cellWidth * 4.0F, this.cellHeight * 5.0F + this.cellHeight / 2.0F, this.textPaint);
        }
    }

    /**
     * Returning true while idle keeps the gesture, so the ACTION_UP that starts a roll arrives
     * after its ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        float diceCenterX = this.cellWidth * 5.0F;
        float diceCenterY = this.cellHeight * 13.0F;
        // Returning false during a move also turns down the ACTION_DOWN, so no part of a gesture
        // begun mid-move starts a roll.
        if (!this.idle) {
            return false;
        } else {
            // After a win, any touch while idle puts the pawn back at index 0. The same gesture
            // can then roll if it ends on the die.
            if (this.won) {
                this.won = false;
                this.position = 0;
                this.previousIndex = 0;
                this.idle = true;
            }

            float deltaX = touchX - diceCenterX;
            float deltaY = touchY - diceCenterY;
            // Tap within a fixed 44px radius of the dice centre
            boolean insideDice = deltaX * deltaX + deltaY * deltaY < 1936.0F;
            // Only a lift inside the circle starts a roll. Clearing idle first blocks further taps
            // until the move ends.
            if (insideDice && event.getAction() == MotionEvent.ACTION_UP) {
                synchronized(this.idle) {
                    this.idle = false;
                }

                this.startRoll();
            }

            return true;
        }
    }

    /**
     * Starts a redraw every frameDelay ms, and FrameHandler reschedules it each time, so the loop
     * begun in init runs until the view leaves its window. Nothing else in this view calls
     * invalidate. State changes therefore appear on the next tick.
     */
    private void scheduleFrame() {
        this.frameHandler.schedule(this.frameDelay);
    }

    /**
     * Drops the pending frame message so the redraw loop stops once the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.frameHandler.removeMessages(0);
    }

    /**
     * Sets up a roll of rollsNeeded + 1 face changes, then shows the first at once. For example, 7
     * needed gives 8 faces 300 ms apart, and the pawn moves by the last one.
     */
    private void startRoll() {
        this.rollCount = 0;
        this.rollsNeeded = new Random().nextInt(5) + 5;
        this.nextTurn();
    }

    /**
     * Called once by TurnHandler, then by StepHandler for each later step. Each call moves the
     * pawn one cell. If the game is not active it returns early, which stops the chain and leaves
     * idle false.
     */
    public void advanceStep() {
        if (!Game_Forest_GameActivity.isGameActive) {
            return;
        }
        // An overshooting roll skips the turn. From index 96 a roll of 4 gives 100 > 99, so the
        // pawn stays and idle returns to true. A roll of 3 lands on 99 exactly and is allowed.
        if (this.previousIndex + this.diceValue > 99) {
            synchronized(this.idle) {
                this.idle = true;
                return;
            }
        }

        this.position = this.position + 1;
        // With diceValue 3 the calls move the pawn and raise stepCount to 1, then move and raise
        // it to 2, then move and call landOnCell. That makes three single-cell moves, the first
        // 1200 ms after the last face and each later one 400 ms after the one before.
        if (this.stepCount < this.diceValue - 1) {
            this.stepCount = this.stepCount + 1;
            this.stepHandler.schedule(this.stepDelay);
        } else {
            this.landOnCell();
        }

        // This check runs after landOnCell. On index 99 landOnCell does nothing, so this sets won
        // and hands control back to the player.
        if (this.position >= 99) {
            this.won = true;
            this.idle = true;
        }

    }

    /**
     * Picks the path to walk from the cell the pawn landed on, snake before ladder. If there is
     * none, it ends the turn by setting idle.
     */
    private void landOnCell() {
        if (!Game_Forest_GameActivity.isGameActive) {
            return;
        }
        BoardCell cell = this.cells.get(this.position);
        this.pathIndices = null;
        // Cell 100 is index 99, which advanceStep handles as a win, so no path or idle change is
        // made here.
        if (cell.getNumber() != 100) {
            if (cell.isSnake()) {
                this.pathIndices = cell.getSnakePath();
            } else if (cell.isLadder()) {
                this.pathIndices = cell.getLadderPath();
            }

            if (this.pathIndices != null) {
                this.pathStep = 0;
                this.walkPath();
            } else {
                synchronized(this.idle) {
                    this.idle = true;
                }
            }

        }
    }

    /**
     * Moves the pawn along pathIndices in two hops. The first call puts it on the first path cell,
     * and 400 ms later the second call puts it on the last. The win check is not made here.
     */
    public void walkPath() {
        if (!Game_Forest_GameActivity.isGameActive) {
            return;
        }
        this.position = this.pathIndices.get(this.pathStep);
        // Jumping pathStep straight to the end skips any middle cells. For a path of one cell the
        // turn ends on the first call.
        if (this.pathStep < this.pathIndices.size() - 1) {
            this.pathStep = this.pathIndices.size() - 1;
            this.walkHandler.schedule(this.stepDelay);
        } else {
            synchronized(this.idle) {
                this.idle = true;
            }
        }

    }

    /**
     * Shows a new face, repeating the draw until it differs from the current one so every change
     * is visible. It then either schedules the next face or hands over to the stepping phase.
     */
    public void nextTurn() {
        if (!Game_Forest_GameActivity.isGameActive) {
            return;
        }
        Random rng = new Random();

        // Pick a face different from the one currently shown
        Integer nextValue;
        for(nextValue = rng.nextInt(6) + 1; nextValue == this.diceValue; nextValue = rng.nextInt(6) + 1) {
            ;
        }

        this.diceValue = nextValue;
        // Saved on every face, so the target highlight is measured from where the pawn stood when
        // the roll began.
        this.previousIndex = this.position;
        // rollCount goes from 0 to rollsNeeded. The call that finds them equal does not count
        // itself; it sets stepCount to 0 and schedules the first step after 1200 ms.
        if (this.rollCount < this.rollsNeeded) {
            this.rollCount += 1;
            this.rollHandler.schedule(this.rollDelay);
        } else {
            this.stepCount = 0;
            this.turnHandler.schedule(this.turnDelay);
        }
    }

    /**
     * Each handler sends message code 0 and removes any pending code 0 first, so it holds at most
     * one pending callback. The no-argument Handler constructor ties it to the Looper of the
     * thread that builds the view.
     */
    class RollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Game_Forest_SolitaireView.this.nextTurn();
        }

        public void schedule(long delay) {
            this.removeMessages(0);
            Message msg = this.obtainMessage(0);
            this.sendMessageDelayed(msg, delay);
        }
    }

    class WalkHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Game_Forest_SolitaireView.this.walkPath();
        }

        public void schedule(long delay) {
            this.removeMessages(0);
            Message msg = this.obtainMessage(0);
            this.sendMessageDelayed(msg, delay);
        }
    }

    class StepHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Game_Forest_SolitaireView.this.advanceStep();
        }

        public void schedule(long delay) {
            this.removeMessages(0);
            Message msg = this.obtainMessage(0);
            this.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Invalidates the view and then queues the next frame, keeping the loop going until
     * onDetachedFromWindow removes the message.
     */
    class FrameHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Game_Forest_SolitaireView.this.invalidate();
            Game_Forest_SolitaireView.this.scheduleFrame();
        }

        public void schedule(long delay) {
            this.removeMessages(0);
            Message msg = this.obtainMessage(0);
            this.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Runs the first step of a move, which is why it has its own longer delay. Later steps go
     * through StepHandler with stepDelay.
     */
    class TurnHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Game_Forest_SolitaireView.this.advanceStep();
        }

        public void schedule(long delay) {
            this.removeMessages(0);
            Message msg = this.obtainMessage(0);
            this.sendMessageDelayed(msg, delay);
        }
    }
}
