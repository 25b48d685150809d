// Stand-in for Compose's Float16: converts a half-precision value to a float (android.util.Half).
package graphics;

import android.util.Half;

public final class HalfFloat {
    private HalfFloat() {
    }

    public static float toFloat(short half) {
        return Half.toFloat(half);
    }
}
