/*
 * Fills every declared field of BitState with random longs by reflection, runs a Permutation built
 * on that state, and reads the fields back. One test asserts that each round is deterministic and
 * changes the state, and that BitStateRound leaves the listed words as they were. The other test
 * asserts that each output bit position depends only on the same bit position of the input words.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class BitslicedRoundsTest {
    private static final Field[] WORDS = BitState.class.getDeclaredFields();
    private static final List<Function<BitState, Permutation>> ROUNDS =
        List.of(BitStateRound::new, KeccakPermutation::new, KeccakRound::new);
    /** The words that BitStateRound's comment names as only read. */
    private static final String[] READ_ONLY = {"word6", "word9", "word11", "word17", "word18",
        "word20", "word29", "word33", "word35", "word45", "word49", "word53", "word61", "word63",
        "word121", "word130", "word135"};

    /** Words mixed by mask: (a & m) | (b & ~m); b == null gives random words from r. */
    private static long[] mix(long[] a, long[] b, long m, Random r) {
        long[] w = new long[WORDS.length];
        for (int i = 0; i < w.length; i++) {
            // When b is null, a and m are ignored and r supplies every word. Otherwise each bit
            // comes from a where m has a 1 and from b where m has a 0, so a=0b10, b=0b01 and
            // m=0b10 give 0b11.
            w[i] = b == null ? r.nextLong() : (a[i] & m) | (b[i] & ~m);
        }
        return w;
    }

    /** Runs the round on a fresh BitState holding the given words and returns its words after. */
    private static long[] run(Function<BitState, Permutation> round, long[] words) throws Exception {
        BitState s = new BitState();
        for (int i = 0; i < words.length; i++) {
            WORDS[i].setLong(s, words[i]);
        }
        // The result is read back from the BitState's fields, not from these byte arrays.
        round.apply(s).permute(new byte[8], new byte[8]);
        long[] out = new long[words.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = WORDS[i].getLong(s);
        }
        return out;
    }

    @Test
    public void sameChangeEachTimeAndReadOnlyWordsKept() throws Exception {
        Random r = new Random(6);
        for (Function<BitState, Permutation> round : ROUNDS) {
            for (int n = 0; n < 20; n++) {
                long[] in = mix(null, null, 0, r);
                long[] out = run(round, in);
                assertArrayEquals(out, run(round, in));
                assertFalse(Arrays.equals(in, out));
                // Identity comparison works because round is the very object stored first in
                // ROUNDS.
                if (round == ROUNDS.get(0)) {
                    for (String name : READ_ONLY) {
                        Field f = BitState.class.getField(name);
                        // getField finds only public fields, and indexOf maps the name to its slot
                        // in WORDS so that in and out line up.
                        int i = Arrays.asList(WORDS).indexOf(f);
                        assertEquals(name, in[i], out[i]);
                    }
                }
            }
        }
    }

    @Test
    public void eachBitPositionIsIndependent() throws Exception {
        Random r = new Random(66);
        for (Function<BitState, Permutation> round : ROUNDS) {
            for (int n = 0; n < 20; n++) {
                long[] a = mix(null, null, 0, r);
                long[] b = mix(null, null, 0, r);
                long m = r.nextLong();
                // If each bit column is computed alone, permuting a mask-blend of two states
                // equals blending their permuted results with the same mask.
                assertArrayEquals(mix(run(round, a), run(round, b), m, r),
                    run(round, mix(a, b, m, r)));
            }
        }
    }
}
