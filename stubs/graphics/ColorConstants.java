// Stand-in for Compose's default graphics constants: the default blend mode (SrcOver, ordinal 3).
package graphics;

public final class ColorConstants {
    public static final int DEFAULT_BLEND_MODE = 3;

    private ColorConstants() {
    }
}
