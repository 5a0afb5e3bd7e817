package unnamed;

import java.util.ArrayList;

/**
 * One square of a snakes-and-ladders board: its place on the grid in cell units, its printed
 * number, and the snake or ladder that starts on it. The boards call the same members under
 * several names, so each alias below reads or writes the one field it names.
 */
public class BoardCell {

    private final float column;
    private final float row;
    private final Integer number;
    private boolean snake;
    private boolean ladder;
    /**
     * Index of the cell that a pawn landing here ends on; the path's last entry holds it too.
     */
    private Integer target;
    private ArrayList<Integer> snakePath;
    private ArrayList<Integer> ladderPath;

    public BoardCell(float column, float row, int number) {
        this.column = column;
        this.row = row;
        this.number = number;
    }

    public float getX() {
        return column;
    }

    public float getColumn() {
        return column;
    }

    public float getY() {
        return row;
    }

    public float getRow() {
        return row;
    }

    public Integer getNumber() {
        return number;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public void setDestination(Integer target) {
        setTarget(target);
    }

    public void setSnake(boolean snake) {
        this.snake = snake;
    }

    public void setSnakeStart(boolean snake) {
        setSnake(snake);
    }

    public void setStraight(boolean snake) {
        setSnake(snake);
    }

    public boolean isSnake() {
        return snake;
    }

    public boolean isSnakeStart() {
        return snake;
    }

    public boolean isStraight() {
        return snake;
    }

    public void setLadder(boolean ladder) {
        this.ladder = ladder;
    }

    public void setLadderStart(boolean ladder) {
        setLadder(ladder);
    }

    public void setCurved(boolean ladder) {
        setLadder(ladder);
    }

    public boolean isLadder() {
        return ladder;
    }

    public boolean isLadderStart() {
        return ladder;
    }

    public boolean isCurved() {
        return ladder;
    }

    /**
     * Cell indices from this head to the snake's tail, or null where no snake starts.
     */
    public void setSnakePath(ArrayList<Integer> path) {
        this.snakePath = path;
    }

    public void setSnakeType(ArrayList<Integer> path) {
        setSnakePath(path);
    }

    public void setStraightShape(ArrayList<Integer> path) {
        setSnakePath(path);
    }

    public void setSnakeShape(ArrayList<Integer> path) {
        setSnakePath(path);
    }

    public ArrayList<Integer> getSnakePath() {
        return snakePath;
    }

    public ArrayList<Integer> getStraightPath() {
        return snakePath;
    }

    /**
     * Cell indices from this foot to the ladder's top, or null where no ladder starts.
     */
    public void setLadderPath(ArrayList<Integer> path) {
        this.ladderPath = path;
    }

    public void setLadderType(ArrayList<Integer> path) {
        setLadderPath(path);
    }

    public void setCurvedShape(ArrayList<Integer> path) {
        setLadderPath(path);
    }

    public void setLadderShape(ArrayList<Integer> path) {
        setLadderPath(path);
    }

    public ArrayList<Integer> getLadderPath() {
        return ladderPath;
    }

    public ArrayList<Integer> getCurvedPath() {
        return ladderPath;
    }
}
