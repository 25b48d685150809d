/*
 * Implements Drawable.Callback in two modes chosen by kind: kind 0 relays scheduling requests to
 * another callback, and any other kind turns each request into the wrapped drawable's own
 * invalidateSelf, scheduleSelf or unscheduleSelf. The only constructor shown sets kind 1, so
 * target must then be a Drawable.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    // 0 forwards to another callback, anything else to the wrapped drawable
    public final int kind;
    /**
     * Holds either a Drawable or a Drawable.Callback, depending on kind. It is not final, so it
     * can be replaced after construction.
     */
    public Object target;

    public DrawableCallbackWrapper(Drawable target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (kind) {
            case 0:
                // In forwarding mode, invalidation is dropped rather than relayed.
                break;
            default:
                ((Drawable) target).invalidateSelf();
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                // In forwarding mode, a null target makes scheduling a no-op.
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                }
                break;
            default:
                ((Drawable) target).scheduleSelf(what, when);
                break;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                }
                break;
            default:
                ((Drawable) target).unscheduleSelf(what);
                break;
        }
    }
}
