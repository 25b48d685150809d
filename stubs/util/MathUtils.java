// Stand-in for Kotlin's UnsignedKt.ulongToDouble: reads a long as an unsigned 64-bit value.
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static double unsignedValue(long value) {
        return (double) (value >>> 11) * 2048 + (value & 2047);
    }
}
