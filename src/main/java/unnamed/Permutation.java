package unnamed;

/** One fixed step over the words of a BitState. */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
