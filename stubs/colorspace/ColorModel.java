// Stand-in for Compose's ColorModel: a colour model packed as (component count << 32) | id.
package colorspace;

public final class ColorModel {
    public static final long RGB = (3L << 32) | 0;
    public static final long XYZ = (3L << 32) | 1;
    public static final long LAB = (3L << 32) | 2;
    public static final long CMYK = (4L << 32) | 3;

    private ColorModel() {
    }

    public static boolean equal(long model, long other) {
        return model == other;
    }

    static long of(android.graphics.ColorSpace.Model model) {
        switch (model) {
            case RGB:
                return RGB;
            case XYZ:
                return XYZ;
            case LAB:
                return LAB;
            default:
                return CMYK;
        }
    }
}
