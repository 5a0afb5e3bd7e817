package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Snake shapes. Each lists cell indices from the head to the tail, where a pawn that lands on the
 * head ends. The boards draw them three cells at a time as curves, so each has a multiple of three
 * entries. A shape is named after its head index.
 */
public final class CellEffect {

    public static final ArrayList<Integer> SNAKE_AT_98 = new ArrayList<>(Arrays.asList(98, 83, 74, 57, 42, 11));
    public static final ArrayList<Integer> SNAKE_AT_41 = new ArrayList<>(Arrays.asList(41, 37, 20));
    public static final ArrayList<Integer> SNAKE_AT_91 = new ArrayList<>(Arrays.asList(91, 86, 73, 68, 54, 52));
    public static final ArrayList<Integer> SNAKE_AT_23 = new ArrayList<>(Arrays.asList(23, 15, 1));
    public static final ArrayList<Integer> SNAKE_AT_70 = new ArrayList<>(Arrays.asList(70, 68, 48));
    public static final ArrayList<Integer> SNAKE_AT_79 = new ArrayList<>(Arrays.asList(79, 62, 44));
    public static final ArrayList<Integer> SNAKE_AT_36 = new ArrayList<>(Arrays.asList(36, 26, 14));

    private CellEffect() {
    }
}
