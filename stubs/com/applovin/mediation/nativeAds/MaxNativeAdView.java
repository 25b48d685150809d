// Stand-in for the AppLovin MAX class MaxNativeAdView; b(ad, view) is its obfuscated click handler for a
// clicked asset view: the click goes to the ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void b(MaxNativeAd ad, View clickedView) {
        if (ad != null) {
            ad.performClick();
        }
    }
}
