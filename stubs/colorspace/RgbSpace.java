// Stand-in for Compose's colorspace.Rgb: an RGB colour space.
package colorspace;

public final class RgbSpace extends ColorSpace {
    public RgbSpace(android.graphics.ColorSpace.Rgb space) {
        super(space);
    }
}
