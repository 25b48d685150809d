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
        System.arraycopy(EMPTY, 0, result, 0, length);
        return result;
    }
}
