// Stand-in for the Google Mobile Ads SDK class VideoController: tells whether an ad has video and
// holds the lifecycle callbacks for it.
package com.google.android.gms.ads;

public final class VideoController {
    private final boolean hasVideoContent;
    private VideoLifecycleCallbacks callbacks;

    public VideoController() {
        this(false);
    }

    public VideoController(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }

        public void onVideoPause() {
        }

        public void onVideoPlay() {
        }

        public void onVideoStart() {
        }
    }
}
