/*
 * Holds the state of one app-open ad shown at splash time: the hosting activity, the loaded
 * AppOpenAd, a dialog, several flags and a SplashAdsHelper listener. FullScreenCallback in mode 0
 * reads and updates these public fields when the ad shows, is dismissed or fails to show.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callback.SplashAdsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenHolder {
    public final Activity activity;
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    public Dialog dialog;
    public boolean isEnabled;
    public boolean isReady;
    public final boolean isTimeOutLoad;
    public final SplashAdsHelper listener;
    public boolean shouldShowOnLoad;
    public final long timeoutMillis;

    public AppOpenHolder(Activity activity, SplashAdsHelper splashAdsHelper) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        // 10000L milliseconds is a 10 second timeout.
        this.timeoutMillis = 10000L;
        // Unlike activity, splashAdsHelper is not null-checked here.
        this.listener = splashAdsHelper;
        this.isReady = true;
        this.isEnabled = true;
        // shouldShowOnLoad starts true so that the first dismiss or show failure can hand control
        // back to the splash exactly once.
        this.shouldShowOnLoad = true;
        this.isTimeOutLoad = true;
    }
}
