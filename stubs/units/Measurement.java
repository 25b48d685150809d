// Stand-in for Compose's intrinsics measure scope: a density source paired with a layout direction.
package units;

public final class Measurement {
    public final Object density;
    public final LayoutDirection layoutDirection;

    public Measurement(Object density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
