package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch target that reads its touches through a GestureDetector. HornTouchListener hands it the
 * events of a view it was set on with a kind other than 0 and 1.
 */
public class GestureTouchHandler {
    public final GestureDetector detector;

    public GestureTouchHandler(GestureDetector detector) {
        this.detector = detector;
    }

    /** Passes one touch event to the handler's detector; true when the detector used it. */
    public static boolean handleTouch(GestureTouchHandler handler, View view, MotionEvent event) {
        return handler.detector.onTouchEvent(event);
    }
}
