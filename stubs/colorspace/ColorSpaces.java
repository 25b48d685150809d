// Stand-in for Compose's ColorSpaces: the named colour spaces indexed by id, sRGB as the default.
package colorspace;

public final class ColorSpaces {
    public static final ColorSpace[] ALL = new ColorSpace[64];
    public static final RgbSpace SRGB;
    public static final ColorSpace CIE_LAB;

    static {
        for (android.graphics.ColorSpace.Named named : android.graphics.ColorSpace.Named.values()) {
            android.graphics.ColorSpace space = android.graphics.ColorSpace.get(named);
            if (space.getId() >= 0 && space.getId() < ALL.length) {
                ALL[space.getId()] = space instanceof android.graphics.ColorSpace.Rgb
                        ? new RgbSpace((android.graphics.ColorSpace.Rgb) space) : new ColorSpace(space);
            }
        }
        SRGB = (RgbSpace) ALL[android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB).getId()];
        CIE_LAB = ALL[android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB).getId()];
    }

    private ColorSpaces() {
    }
}
