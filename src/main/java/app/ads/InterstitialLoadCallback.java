/*
 * Observes the interstitial load result held by a NativeAdHolder. Once a non-null InterstitialAd
 * arrives, it stops observing and schedules the ad's display. The display is a
 * ShowInterstitialTask of kind 3, posted 400 ms later on the main looper with the ad, activity,
 * AdCallback, holder and handler.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import admanager.NativeAdHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callback.ActivityRef;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AdCallback;

public final class InterstitialLoadCallback implements Observer {
    public final Activity activity;
    public final AdCallback adCallback;
    public final Handler handler;
    public final NativeAdHolder interHolder;

    /**
     * The ActivityRef is kept as a plain Activity. It must also be a LifecycleOwner, since
     * onChanged casts it to one.
     */
    public InterstitialLoadCallback(NativeAdHolder interHolder, ActivityRef activityRef, AdCallback adCallback, Handler handler) {
        this.interHolder = interHolder;
        this.activity = activityRef;
        this.adCallback = adCallback;
        this.handler = handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AdCallback adCallback = this.adCallback;
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        NativeAdHolder interHolder = this.interHolder;
        // These checks throw if any captured value was null at construction.
        Intrinsics.checkNotNullParameter(interHolder, "$interHolder");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        if (interstitialAd != null) {
            // Removing every observer this activity registered on loadResult means later values
            // cannot schedule a second display.
            interHolder.loadResult.removeObservers((LifecycleOwner) activity);
            // isAdLoading is cleared at once, before the 400 ms delayed step that receives the ad
            // and adCallback.
            AdStateHolder.isAdLoading = false;
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialTask(interstitialAd, activity, adCallback, interHolder, handler, 3), 400L);
        } else {
            // On a null result only isLoading is set, and adCallback is not called.
            interHolder.isLoading = true;
        }
    }
}
