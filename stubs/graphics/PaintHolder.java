// Stand-in for Compose's AndroidPaint: wraps an anti-aliased android.graphics.Paint.
package graphics;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
