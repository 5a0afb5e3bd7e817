package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ladder shapes. Each lists cell indices from the foot to the top, where a pawn that lands on the
 * foot ends. The boards draw the rails from the first to the last entry and one rung for each
 * entry past the first; the vs-computer board draws them three cells at a time as curves, so each
 * has a multiple of three entries. A shape is named after its foot index.
 */
public final class CellKind {

    public static final ArrayList<Integer> LADDER_AT_22 = new ArrayList<>(Arrays.asList(22, 37, 42, 57, 62, 76));
    public static final ArrayList<Integer> LADDER_AT_66 = new ArrayList<>(Arrays.asList(66, 73, 94));
    public static final ArrayList<Integer> LADDER_AT_32 = new ArrayList<>(Arrays.asList(32, 47, 53));
    public static final ArrayList<Integer> LADDER_AT_6 = new ArrayList<>(Arrays.asList(6, 13, 27));
    public static final ArrayList<Integer> LADDER_AT_51 = new ArrayList<>(Arrays.asList(51, 71, 87));

    private CellKind() {
    }
}
