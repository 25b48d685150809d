// Stand-in for the Google Mobile Ads SDK class NativeAd: the assets of one native ad.
// Loads never deliver one here (no network); a test may construct an ad and hand it to the code.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final Double starRating;
    private final MediaContent mediaContent;
    private OnPaidEventListener onPaidEventListener;
    private AdListener adListener;

    public NativeAd(String headline, String body, String callToAction) {
        this(headline, body, callToAction, null, null, new MediaContent());
    }

    public NativeAd(String headline, String body, String callToAction, Image icon, Double starRating,
                    MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.starRating = starRating;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return starRating;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /** The listener of the loader that delivered this ad; it hears the ad's clicks. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Reports a click on the ad to its loader's listener. */
    public void performClick(Bundle clickData) {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
