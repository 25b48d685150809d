/*
 * Renders a loaded native ad into a FrameLayout on LanguageActivity. It reports success to the
 * AdErrorHandler, inflates the medium template, fills it through norrelia.AdStateHolder and makes
 * it the container's only child. Paid events then go to a PaidEventForwarder built with the shared
 * ad-unit ref.
 */
package app.ads

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.timebomb.prank.gunsimulator.sound.real.R
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity
import norrelia.AdStateHolder as AppServiceAdapter
import kotlin.jvm.internal.Ref
import admanager.AdErrorHandler

class LanguageNativeAdLoadListener(
    private val adCallback: AdErrorHandler,
    private val activity: LanguageActivity,
    private val container: FrameLayout,
    private val adUnitIdRef: Ref.ObjectRef<String>,
) : NativeAd.OnNativeAdLoadedListener {

    private val size = TemplateView.MEDIUM
    private val layoutId = R.layout.ad_template_medium

    override fun onNativeAdLoaded(ad: NativeAd) {

        adCallback.handleSuccess()

        val adView =
            activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        AppServiceAdapter.populateNativeAdView(ad, adView, size)
        // Old children are removed first, so repeated loads leave a single ad view; a failure
        // while adding is ignored.
        container.removeAllViews()
        try {
            container.addView(adView)
        } catch (e: Exception) {
        }
        // The Ref itself is passed rather than its current string, so the forwarder can see later
        // changes to its element. This passes 0 where NativeAdLoadListener passes 1.
        ad.setOnPaidEventListener(
            PaidEventForwarder(
                adCallback,
                adUnitIdRef,
                0
            )
        )
    }
}
