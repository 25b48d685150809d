// Stand-in for Compose's DensityImpl (androidx.compose.ui.unit): a display density and a font scale.
package modifiers;

public final class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
