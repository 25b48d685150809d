/*
 * Runs the same load-and-render path as LanguageNativeAdLoadListener for any Activity, with a
 * ShimmerFrameLayout as placeholder. After handleSuccess it inflates and fills the medium
 * template, stops the shimmer, and replaces the container's children with the ad view. Paid events
 * are then hooked to a PaidEventForwarder that receives 1 as its last argument.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.timebomb.prank.gunsimulator.sound.real.R
import norrelia.AdStateHolder as AppServiceAdapter
import kotlin.jvm.internal.Ref
import admanager.AdErrorHandler

class NativeAdLoadListener(
    private val adCallback: AdErrorHandler,
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val adUnitIdRef: Ref.ObjectRef<String>,
) : NativeAd.OnNativeAdLoadedListener {

    private val size = TemplateView.MEDIUM
    private val layoutId = R.layout.ad_template_medium

    override fun onNativeAdLoaded(ad: NativeAd) {

        adCallback.handleSuccess()

        // Inflating with a null parent means the template root's layout attributes are not
        // applied; container supplies default params when addView attaches it.
        val adView = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        AppServiceAdapter.populateNativeAdView(ad, adView, size)

        // The shimmer is only stopped here, not removed or hidden.
        shimmerLayout.stopShimmer()
        container.removeAllViews()
        try {
            container.addView(adView)
        } catch (e: Exception) {
        }

        ad.setOnPaidEventListener(
            PaidEventForwarder(
                adCallback,
                adUnitIdRef,
                1
            )
        )
    }
}
