// Stand-in for Compose's Color.Red as a packed long: ARGB 0xFFFF0000 in the upper 32 bits, colour space 0 (sRGB).
package graphics;

public final class ColorLong {
    public static final long RED = 0xFFFF0000_00000000L;

    private ColorLong() {
    }
}
