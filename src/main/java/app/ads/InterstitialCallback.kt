/*
 * Full-screen content callback for one InterstitialAd and the NativeAdHolder it was loaded into.
 * On dismissal or a failed show it lowers the shared AdStateHolder flags and drops
 * interHolder.loadedAd. It also detaches this activity's observers from interHolder.loadResult,
 * resets that value to null, hides loading and notifies the optional callback. When the ad shows,
 * it clears the handler, raises isAdShowing and starts forwarding paid events.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import fullscreen.FullScreenAdCallback

class InterstitialCallback(
    private val activity: Activity,
    private val handler: Handler,
    private val interHolder: NativeAdHolder,
    private val callback: FullScreenAdCallback?,
    private val interstitialAd: InterstitialAd,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {

        AdStateHolder.isAdShowing = false

        if (AppOpenManager.f().i) {
            AppOpenManager.f().j = true
        }

        AdStateHolder.isAdLoading = false

        interHolder.loadedAd = null
        // Observers tied to this activity are removed before the value is reset, so the null
        // written next is not delivered to them; observers under other owners would still receive
        // it.
        interHolder.loadResult.removeObservers(activity as LifecycleOwner)
        interHolder.loadResult.value = null


        callback?.onAdDismissed()
        AdStateHolder.hideLoading()

        Log.d("TAG", "The ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        AdStateHolder.isAdShowing = false
        if (AppOpenManager.f().i) {
            AppOpenManager.f().j = true
        }
        AdStateHolder.isAdLoading = false
        AdStateHolder.isAdShowing = false

        interHolder.loadedAd = null
        AdStateHolder.hideLoading()

        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)


        interHolder.loadResult.removeObservers(activity as LifecycleOwner)
        interHolder.loadResult.value = null


        // On this path the handler is cleared only after the holder is reset, and just before the
        // callback is told.
        handler.removeCallbacksAndMessages(null)

        callback?.onAdFailedToShow()
    }

    override fun onAdShowedFullScreenContent() {

        handler.removeCallbacksAndMessages(null)
        AdStateHolder.isAdShowing = true
        callback?.onAdShowed()

        // The paid listener is attached only once the ad is showing, and each paid value goes to
        // the callback together with interHolder. An exception while setting it is ignored, so the
        // show path still completes.
        try {
            interstitialAd.onPaidEventListener =
                OnPaidEventListener {
                    callback?.onPaidEvent(
                        it,
                        interHolder
                    )
                }

        } catch (ex: Exception) {
        }

    }

}
