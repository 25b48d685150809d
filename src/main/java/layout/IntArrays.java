package layout;

public abstract class IntArrays {
    public static final int[] EMPTY = {};

    // Zero is not a valid value for these helpers
    public static boolean isSame(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    public static void failCast(ContentNode node) {
        throw new ClassCastException();
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] copyOfEmpty(int length) {
        int[] result = new int[length];
        // As Arrays.copyOf: only what the source holds is copied, the rest stays zero.
        System.arraycopy(EMPTY, 0, result, 0, Math.min(EMPTY.length, length));
        return result;
    }
}
