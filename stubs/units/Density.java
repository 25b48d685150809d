// Stand-in for Compose's unit constants: the default density bucket (mdpi, 160 dpi).
package units;

public final class Density {
    public static final int DEFAULT = 160;

    private Density() {
    }
}
