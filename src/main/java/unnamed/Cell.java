package unnamed;

/**
 * The four-player board's name for a board square.
 */
public class Cell extends BoardCell {

    public Cell(float column, float row, int number) {
        super(column, row, number);
    }
}
