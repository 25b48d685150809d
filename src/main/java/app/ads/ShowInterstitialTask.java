/*
 * Runnable that AdStateHolder.showInterstitial posts SHOW_DELAY_MILLIS (400 ms) after putting up
 * the loading dialog. It either hands the ready interstitial to the activity or, if the activity
 * is going away, drops it.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import admanager.NativeAdHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdCallback;

/**
 * Shows a slot's interstitial (kind 3). When the activity is already going away the ad is not shown
 * and the callback hears so at once.
 */
public final class ShowInterstitialTask implements Runnable {
    public final InterstitialAd ad;
    public final Activity activity;
    public final AdCallback callback;
    public final NativeAdHolder holder;
    public final Handler handler;
    public final int kind;

    public ShowInterstitialTask(InterstitialAd ad, Activity activity, AdCallback callback, NativeAdHolder holder, Handler handler, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.callback = callback;
        this.holder = holder;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Before the callback runs, everything still queued on the shared handler is cleared, and
        // reset lowers the showing flags and dismisses the loading dialog.
        if (activity.isFinishing() || activity.isDestroyed()) {
            handler.removeCallbacksAndMessages(null);
            AdStateHolder.reset();
            callback.onAdFailedToShow();
            return;
        }
        AdStateHolder.interstitialPending = false;
        AdStateHolder.currentAd = ad;
        // The content callback is attached before show so the ad's events reach
        // InterstitialCallback.
        ad.setFullScreenContentCallback(new InterstitialCallback(activity, handler, holder, callback, ad));
        ad.show(activity);
    }
}
