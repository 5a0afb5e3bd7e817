package unnamed;

import java.util.ArrayList;

/**
 * One square of a snakes-and-ladders board: its place on the grid in cell units, its printed
 * number, and the snake or ladder that starts on it.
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

    public float getColumn() {
        return column;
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

    public void setSnake(boolean snake) {
        this.snake = snake;
    }

    public boolean isSnake() {
        return snake;
    }

    public void setLadder(boolean ladder) {
        this.ladder = ladder;
    }

    public boolean isLadder() {
        return ladder;
    }

    /**
     * Cell indices from this head to the snake's tail, or null where no snake starts.
     */
    public void setSnakePath(ArrayList<Integer> path) {
        this.snakePath = path;
    }

    public ArrayList<Integer> getSnakePath() {
        return snakePath;
    }

    /**
     * Cell indices from this foot to the ladder's top, or null where no ladder starts.
     */
    public void setLadderPath(ArrayList<Integer> path) {
        this.ladderPath = path;
    }

    public ArrayList<Integer> getLadderPath() {
        return ladderPath;
    }
}
