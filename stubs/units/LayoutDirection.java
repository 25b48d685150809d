// Stand-in for Compose's LayoutDirection (androidx.compose.ui.unit): left-to-right or right-to-left.
package units;

public enum LayoutDirection {
    LTR,
    RTL;

    public static final LayoutDirection DEFAULT = LTR;
}
