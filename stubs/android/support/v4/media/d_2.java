// Stand-in for a shrinker-outlined cast helper: checks that a draw call received a Canvas.
package android.support.v4.media;

import android.graphics.Canvas;

public final class d_2 {
    private d_2() {
    }

    public static Canvas w(Object canvas) {
        return (Canvas) canvas;
    }
}
