package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Snake shapes. Each lists cell indices from the head to the tail, where a pawn that lands on the
 * head ends. The boards draw them three cells at a time as curves, so each has a multiple of three
 * entries. A shape is named after its head index (SNAKE_AT_98, PATH_98, FROM_98) or its printed
 * number (SNAKE_99); all four names hold the same list.
 */
public final class CellEffect {

    public static final ArrayList<Integer> SNAKE_AT_98 = new ArrayList<>(Arrays.asList(98, 83, 74, 57, 42, 11));
    public static final ArrayList<Integer> SNAKE_AT_41 = new ArrayList<>(Arrays.asList(41, 37, 20));
    public static final ArrayList<Integer> SNAKE_AT_91 = new ArrayList<>(Arrays.asList(91, 86, 73, 68, 54, 52));
    public static final ArrayList<Integer> SNAKE_AT_23 = new ArrayList<>(Arrays.asList(23, 15, 1));
    public static final ArrayList<Integer> SNAKE_AT_70 = new ArrayList<>(Arrays.asList(70, 68, 48));
    public static final ArrayList<Integer> SNAKE_AT_79 = new ArrayList<>(Arrays.asList(79, 62, 44));
    public static final ArrayList<Integer> SNAKE_AT_36 = new ArrayList<>(Arrays.asList(36, 26, 14));

    public static final ArrayList<Integer> SNAKE_99 = SNAKE_AT_98, PATH_98 = SNAKE_AT_98, FROM_98 = SNAKE_AT_98;
    public static final ArrayList<Integer> SNAKE_42 = SNAKE_AT_41, PATH_41 = SNAKE_AT_41, FROM_41 = SNAKE_AT_41;
    public static final ArrayList<Integer> SNAKE_92 = SNAKE_AT_91, PATH_91 = SNAKE_AT_91, FROM_91 = SNAKE_AT_91;
    public static final ArrayList<Integer> SNAKE_24 = SNAKE_AT_23, PATH_23 = SNAKE_AT_23, FROM_23 = SNAKE_AT_23;
    public static final ArrayList<Integer> SNAKE_71 = SNAKE_AT_70, PATH_70 = SNAKE_AT_70, FROM_70 = SNAKE_AT_70;
    public static final ArrayList<Integer> SNAKE_80 = SNAKE_AT_79, PATH_79 = SNAKE_AT_79, FROM_79 = SNAKE_AT_79;
    public static final ArrayList<Integer> SNAKE_37 = SNAKE_AT_36, PATH_36 = SNAKE_AT_36, FROM_36 = SNAKE_AT_36;

    private CellEffect() {
    }
}
