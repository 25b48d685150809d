// Stand-in for the Google Mobile Ads SDK type MediaContent: the media of a native ad and its video controller.
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController;

    public MediaContent() {
        this(new VideoController());
    }

    public MediaContent(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }
}
