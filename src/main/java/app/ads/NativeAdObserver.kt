/*
 * Observes a NativeAdHolder's loadResult and renders the first value delivered to it. A non-null
 * ad gets a paid listener that reports to callback along with nativeHolder. The ad is then
 * inflated into the medium template, filled through norrelia.AdStateHolder and placed as
 * container's only child. The ad goes into container, while callback.container, a separate view,
 * only has its visibility switched. Because each branch removes this activity's observers, the
 * observer acts once per registration.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import admanager.NativeAdHolder
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.timebomb.prank.gunsimulator.sound.real.R
import norrelia.AdStateHolder as AppServiceAdapter
import callbacks.AdCallback

class NativeAdObserver(
    private val activity: Activity,
    private val container: FrameLayout,
    private val nativeHolder: NativeAdHolder,
    private val callback: AdCallback,
) : Observer<NativeAd?> {

    private val size = TemplateView.MEDIUM
    private val layoutId = R.layout.ad_template_medium

    /**
     * A non-null ad is shown and callback.container made visible. Null hides it. Both paths stop
     * the shared shimmer layout and stop observing nativeHolder.loadResult.
     */
    override fun onChanged(ad: NativeAd?) {

            if (ad != null) {

                // The paid listener is set before the view is built, so it is already in place if
                // inflating or populating throws.
                ad.setOnPaidEventListener(
                    OnPaidEventListener {
                        callback.onPaidEvent(it, nativeHolder)
                    }
                )
                val adView = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
                AppServiceAdapter.populateNativeAdView(ad, adView, size)

                // This stops the shimmer kept in app.ads.AdStateHolder, not one passed in, and
                // does nothing when that reference is null.
                AdStateHolder.shimmerLayout?.stopShimmer()
                container.removeAllViews()
                try {
                    container.addView(adView)
                } catch (e: Exception) {
                }
                callback.container.visibility = View.VISIBLE

                // removeObservers drops every observer this activity has on loadResult, including
                // ones other than this instance.
                nativeHolder.loadResult.removeObservers(activity as LifecycleOwner)

            } else {
                // callback.container is hidden, not emptied, so it keeps its old children.
                AdStateHolder.shimmerLayout?.stopShimmer()
                callback.container.visibility = View.GONE
                nativeHolder.loadResult.removeObservers(activity as LifecycleOwner)
            }

    }
}
