/*
 * Full-screen content callback for an app-open ad that keeps the shared AdStateHolder flags in
 * step with the ad's life on screen. It raises isAdShowing when the ad appears. On dismissal or a
 * failed show it lowers the flags, stops observing adHolder.loadResult for this activity, drops
 * adHolder.loadedAd, hides loading and notifies the optional callback. The shared handler's
 * pending work is cleared on show and on failure, but not on dismissal.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import admanager.NativeAdHolder
import com.dktlib.ironsourcelib.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import fullscreen.FullScreenAdCallback

/**
 * Resets the same shared state as InterstitialCallback, but never nulls adHolder.loadResult and
 * attaches no paid listener.
 */
class AppOpenCallback(
    private val adHolder: NativeAdHolder,
    private val activity: Activity,
    private val callback: FullScreenAdCallback?,
    private val handler: Handler,
) : FullScreenContentCallback() {


    override fun onAdDismissedFullScreenContent() {

        AdStateHolder.isAdShowing = false

        // The j flag on AppOpenManager.f() is set only while its i flag is already true; otherwise
        // neither is touched.
        if (AppOpenManager.f().i) {
            AppOpenManager.f().j = true
        }

        AdStateHolder.isAdLoading = false

        // The activity must implement LifecycleOwner for this cast, and the removal drops every
        // observer registered on loadResult under this activity.
        adHolder.loadResult.removeObservers(activity as LifecycleOwner)
        adHolder.loadedAd = null
        callback?.onAdDismissed()
        AdStateHolder.hideLoading()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        AdStateHolder.isAdShowing = false

        if (AppOpenManager.f().i) {
            AppOpenManager.f().j = true
        }
        // Passing null clears every queued callback and message on the shared handler, whoever
        // posted it.
        handler.removeCallbacksAndMessages(null)
        AdStateHolder.isAdLoading = false
        adHolder.loadedAd = null
        adHolder.loadResult.removeObservers(activity as LifecycleOwner)

        AdStateHolder.isAdShowing = false
        AdStateHolder.hideLoading()
        callback?.onAdFailedToShow()

        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
    }

    override fun onAdShowedFullScreenContent() {
        // Pending handler work is cleared as soon as the ad is on screen, before the flag is
        // raised and the callback runs.
        handler.removeCallbacksAndMessages(null)
        AdStateHolder.isAdShowing = true
        callback?.onAdShowed()
    }
}
