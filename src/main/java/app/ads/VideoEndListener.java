/*
 * When a video ends, this lifecycle callback only runs the base implementation.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListener
extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
