// Stand-in for the AppLovin MAX class MaxNativeAd: a loaded native ad. Nothing loads one here; a test may
// construct one with the action its click performs.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final Runnable clickAction;

    public MaxNativeAd(Runnable clickAction) {
        this.clickAction = clickAction;
    }

    public void performClick() {
        if (clickAction != null) {
            clickAction.run();
        }
    }
}
