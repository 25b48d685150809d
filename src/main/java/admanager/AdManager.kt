/*
 * Loads and shows AdMob native, interstitial and banner ads into caller-supplied containers, and
 * also opens the rating dialog and runs actions behind an interstitial. Every entry point checks
 * AdStateHolder.canShowAds and AdStateHolder.adsEnabled first, and hides the container or returns
 * when ads are off. The shared state is the holders' loadedAd and isLoading fields, plus
 * AdStateHolder's adRequest and shimmerLayout. Preloading marks a holder as loading, and
 * showNativeAd then either binds loadedAd directly or shows a shimmer placeholder and observes
 * loadResult. Listener classes handle the load callbacks and carry on from these methods.
 */
package admanager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import callbacks.AdCallback
import app.ads.AdStateHolder
import app.ads.BannerAdListener2
import app.ads.BannerSizeListener
import app.ads.InterstitialLoader
import app.ads.NativeAdForwarder
import app.ads.NativeAdLoadCallback
import app.ads.NativeAdLoadListener
import app.ads.NativeAdObserver
import banner.AdViewHolder
import app.callback.ActivityEventHandler
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt
import com.dktlib.ironsourcelib.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.timebomb.prank.gunsimulator.sound.real.R
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity
import holder.ContextHolder
import listeners.AdCallbackOwner
import norrelia.AdStateHolder as NativeAdBinder
import preload.DiffCallback
import app.rating.RatingConfig
import app.rating.RatingDialog
import kotlin.jvm.internal.Ref

/**
 * A process-wide singleton, so the holders and counters below keep their state across activities
 * for as long as the process lives.
 */
object AdManager {
    var adsLoaded: Boolean = false
    @JvmField var taserPlayCount = 0
    @JvmField var gunPlayCount: Int = 0
    /**
     * The second constructor argument is read back as kind in loadInterstitialAd and
     * preloadNativeAd, where both of its branches assign the same test id.
     */
    @JvmField val nativeHolderIntro: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000001", 4)
    @JvmField val nativeHolderLanguage: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000002", 4)
    @JvmField val nativeHolderExit: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000003", 4)
    val adUnitIdNative: String = "ca-app-pub-0000000000000000/0000000004"

    /**
     * Each banner holder owns at most one AdView at a time; loadBannerAd destroys the previous one
     * and creates a new one on every call.
     */
    val bannerHolderMain: AdViewHolder
            = AdViewHolder("ca-app-pub-0000000000000000/0000000005")
    val bannerHolderSecond: AdViewHolder
            = AdViewHolder("ca-app-pub-0000000000000000/0000000006")
    val bannerHolderThird: AdViewHolder
            = AdViewHolder("ca-app-pub-0000000000000000/0000000007")
    val bannerHolderFourth: AdViewHolder
            = AdViewHolder("ca-app-pub-0000000000000000/0000000008")
    val bannerHolderExit: AdViewHolder
            = AdViewHolder("ca-app-pub-0000000000000000/0000000009")
    val nativeHolderHome: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000010", 3)
    /**
     * These holders are passed to loadInterstitialAd, which casts loadedAd to InterstitialAd, so a
     * holder is expected to keep only one kind of ad in loadedAd.
     */
    @JvmField val interHolderLanguage: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000011", 3)
    @JvmField val interHolderBomb: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000012", 3)
    @JvmField val interHolderGun: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000013", 3)
    @JvmField val interHolderTaser: NativeAdHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000014", 3)
    @JvmField val appOpenAdId: String = "ca-app-pub-0000000000000000/0000000016"
    val adUnitIdRewarded: String = "ca-app-pub-0000000000000000/0000000015"
    /**
     * showInterstitialThenRun sets this to false before an interstitial is shown and sets it back
     * to true only on its no-ads path.
     */
    @JvmField var clicksAllowed: Boolean = true

    @JvmField var bombPlayCount = 0
    fun loadNativeAd(
        container: FrameLayout,
        activity: Activity,
        adHolder: NativeAdHolder
    ) {
        // Returns before touching the container's children when ads cannot be shown; the container
        // is only hidden, with ViewVisibilityKt.gone.
        if (!AdStateHolder.canShowAds(activity)) {
            ViewVisibilityKt.gone(container)
            return
        }
        // A single AdErrorHandler is shared by the native listener and the ad listener below, so
        // both callbacks report into the same state object.
        val loadState = AdErrorHandler(container, 0)
        Log.d("===Native", "Native1")

        if (AdStateHolder.adsEnabled && AdStateHolder.canShowAds(activity)) {
            // Clearing first leaves the loading layout as the only child, at index 0.
            container.removeAllViews()

            // The id sits in a mutable reference that is handed to NativeAdLoadListener, so the
            // listener reads the id actually used, including the test-mode replacement below.
            val adUnitIdRef = Ref.ObjectRef<String>()
            adUnitIdRef.element = adHolder.getAdUnitId()

            val inflater = activity.layoutInflater

            val adRootView = inflater.inflate(R.layout.layoutnative_loading_medium, null, false)
            // Any exception from addView is dropped and the method carries on; the shimmer lookup
            // below still works on the inflated view either way.
            try {
                container.addView(adRootView, 0)
            } catch (_: Exception) {
            }

            // The non-null assertion throws if the loading layout has no view with this id.
            val shimmer: ShimmerFrameLayout = adRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
            shimmer.startShimmer()

            // Test mode changes only the local reference; unlike loadInterstitialAd,
            // adHolder.adUnitId keeps its configured id.
            if (AdStateHolder.testMode) {
                val adId = activity.getString(R.string.test_ads_admob_native_id)
                adUnitIdRef.element = adId
            }

            // The cast throws if adUnitIdRef.element is still null.
            val adLoaderBuilder = AdLoader.Builder(activity, adUnitIdRef.element)
                .forNativeAd(
                    NativeAdLoadListener(
                        loadState,
                        activity,
                        shimmer,
                        container,
                        adUnitIdRef
                    )
                )
                .withAdListener(
                    BannerAdListener2(
                        shimmer,
                        container,
                        adHolder,
                        loadState
                    )
                ).withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )

            val adLoader = adLoaderBuilder.build()
            // Built on demand from loadTarget, as loadInterstitialAd does, so the load is always
            // issued and the loading layout does not stay in place.
            if (AdStateHolder.adRequest == null) {
                AdStateHolder.buildAdRequest(AdStateHolder.loadTarget)
            }
            val adRequest = AdStateHolder.adRequest
            adRequest?.let { it1 -> adLoader.loadAd(it1) }

            Log.e("Admod", "loadAdNativeAds")
        } else {
            // Reached only when adsEnabled is false, since canShowAds was already checked above.
            container.visibility = View.GONE
        }
    }

    fun loadInterstitialAd(
        context: Context,
        adHolder: NativeAdHolder
    ) {
        // This first check returns before the callback owner is created and before
        // interstitialPending is touched.
        if (!AdStateHolder.canShowAds(context)) return
        val reg: AdCallbackOwner = AdCallbackOwner()

        // Cleared even when the checks below return early, so a pending flag does not outlive this
        // call.
        AdStateHolder.interstitialPending = false

        if (!AdStateHolder.adsEnabled || !AdStateHolder.canShowAds(context)) {
            return
        }
        // A holder whose loadedAd already holds an InterstitialAd is left as is, so a loaded ad is
        // never replaced by a second request.
        val existingAd = adHolder.loadedAd as InterstitialAd?
        if (existingAd != null) {
            Log.d("===AdsInter", "inter not null")
            return
        }
        // Set before the load starts; showNativeAd takes its observer path while isLoading is true
        // instead of reading loadedAd.
        adHolder.isLoading = true
        // The non-null assertion in the load call below depends on buildAdRequest leaving
        // adRequest set.
        if (AdStateHolder.adRequest == null) {
            AdStateHolder.buildAdRequest(AdStateHolder.loadTarget)
        }

        // The test id is written into the holder itself, so it stays in place for later calls on
        // the same holder.
        if (AdStateHolder.testMode) {
            val adId = context.getString(R.string.test_ads_admob_inter_id)
            when (adHolder.kind) {
                3 -> {
                    adHolder.adUnitId = adId
                }

                else -> {
                    adHolder.adUnitId = adId
                }
            }
        }
        val adUnitId = adHolder.getAdUnitId()
        // InterstitialLoader receives the holder and the callback owner and handles the result of
        // this asynchronous load.
        InterstitialAd.load(
            context,
            adUnitId,
            AdStateHolder.adRequest!!,
            InterstitialLoader(0, adHolder, reg)
        )

    }


    fun preloadNativeAd(context: Context, holderAdmob: NativeAdHolder) {
        // A new DiffCallback is made on each call and shared by both listeners of this load.
        val cache: DiffCallback = DiffCallback()
        if (!AdStateHolder.adsEnabled || !AdStateHolder.canShowAds(context)) return

        // Returns early when loadedAd already holds a NativeAd, so a preloaded ad is kept until it
        // is used.
        val existingAd = holderAdmob.loadedAd as NativeAd?
        if (existingAd != null) {
            Log.d("===AdsLoadsNative", "Native not null")
            return
        }

        if (AdStateHolder.testMode) {
            val adId: String = context.getString(R.string.test_ads_admob_native_id)
            when (holderAdmob.kind) {
                3 -> {
                    holderAdmob.adUnitId = adId
                }

                else -> {
                    holderAdmob.adUnitId = adId
                }
            }
        }

        // Marked only after the early returns, so a holder that already has an ad keeps its
        // current isLoading.
        holderAdmob.isLoading = true

        val vo = VideoOptions.Builder()
            .setStartMuted(false)
            .build()

        // The listeners get the same holder and cache, so both the success path and the ad-event
        // path update the state that showNativeAd later reads.
        val adLoaderBuilder = AdLoader.Builder(context, holderAdmob.getAdUnitId())
            .forNativeAd(NativeAdLoadCallback(holderAdmob, cache))
            .withAdListener(NativeAdForwarder(holderAdmob, cache))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )

        val adLoader = adLoaderBuilder.build()
        // As with the other loads, a missing shared request is built first, so a holder marked
        // loading always has a request under way.
        if (AdStateHolder.adRequest == null) {
            AdStateHolder.buildAdRequest(AdStateHolder.loadTarget)
        }
        val request = AdStateHolder.adRequest
        request?.let { req -> adLoader.loadAd(req) }

    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic fun showNativeAd(
        adContainer: FrameLayout,
        baseActivity: Activity,
        adHolder: NativeAdHolder
    ) {
        val reg: AdCallback =
            AdCallback(
                adContainer
            )

        // When either ads are disabled or canShowAds fails, nothing is inflated and the container
        // is hidden.
        if (AdStateHolder.adsEnabled && AdStateHolder.canShowAds(baseActivity)) {

            // Stops any placeholder started by an earlier call before the container is cleared.
            AdStateHolder.shimmerLayout?.stopShimmer()
            adContainer.removeAllViews()

            // With isLoading false, loadedAd is read directly: a present ad is bound and shown, and
            // a missing one hides the container.
            if (!adHolder.isLoading) {
                val ad = adHolder.loadedAd as NativeAd?
                if (ad != null) {
                    val adView = baseActivity.layoutInflater
                        .inflate(R.layout.ad_template_medium, null) as NativeAdView

                    val nad = adHolder.loadedAd as NativeAd

                    NativeAdBinder.populateNativeAdView(
                        nad,
                        adView,
                        1
                    )

                    AdStateHolder.shimmerLayout?.stopShimmer()
                    // Removes the observers registered for this activity by earlier calls that hit
                    // the loading path, so a later loadResult emission cannot replace the bound
                    // ad.
                    adHolder.loadResult.removeObservers(baseActivity as LifecycleOwner)

                    adContainer.removeAllViews()
                    try {
                        adContainer.addView(adView)
                    } catch (_: Exception) {
                    }

                    // The container is made visible through reg, which was built from adContainer
                    // above.
                    reg.container.visibility = View.VISIBLE
                } else {
                    AdStateHolder.shimmerLayout?.stopShimmer()
                    // The container is cleared and hidden, and earlier observers are dropped,
                    // because there is no ad and nothing left to wait for.
                    adHolder.loadResult.removeObservers(baseActivity as LifecycleOwner)
                    adContainer.visibility = View.GONE
                }
            } else {
                val inflater = baseActivity.layoutInflater
                // A placeholder is shown at index 0 while the preload is still running.
                val temp = inflater.inflate(R.layout.layoutnative_loading_medium, null, false)

                try {
                    adContainer.addView(temp, 0)
                } catch (_: Exception) {
                }
                // This loading layout's shimmer replaces the stored one, so stop calls reach the
                // placeholder now on screen.
                AdStateHolder.shimmerLayout =
                    temp.findViewById(R.id.shimmer_view_container)
                AdStateHolder.shimmerLayout?.startShimmer()

                // Throws ClassCastException if the activity is not a LifecycleOwner.
                val owner = baseActivity as LifecycleOwner
                // Each call on this path adds another observer, tied to owner; NativeAdObserver
                // receives the container, holder and callback to fill the slot once loadResult
                // changes.
                adHolder.loadResult.observe(
                    owner,
                    NativeAdObserver(
                        baseActivity, adContainer, adHolder, reg
                    )
                )
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    fun loadBannerAd(
        activity: Activity,
        adContainer: FrameLayout,
        bannerText: View,
        bannerHolderAdmob: AdViewHolder
    ) {
        if (AdStateHolder.canShowAds(activity)) {
            // Bundles the container, text view and activity for BannerSizeListener, which takes
            // over once the banner load finishes.
            val reg: BannerHolder =
                BannerHolder(
                    adContainer,
                    bannerText,
                    activity
                )
            // A local copy, so the test id below replaces it only for this load and
            // bannerHolderAdmob.adUnitId keeps its configured value.
            var adUnitId: String = bannerHolderAdmob.adUnitId
            if (AdStateHolder.adsEnabled && AdStateHolder.canShowAds(activity)) {
                adContainer.removeAllViews()
                // The old AdView is destroyed before it is replaced, so repeated calls do not keep
                // earlier banners alive in the holder.
                bannerHolderAdmob.adView?.destroy()
                bannerHolderAdmob.adView = AdView(activity)
                if (AdStateHolder.testMode) {
                    adUnitId = activity.getString(R.string.test_ads_admob_banner_collapsible_id)
                }
                bannerHolderAdmob.adView?.setAdUnitId(adUnitId)

                //view loading
                val inflater = activity.layoutInflater
                val adRootView: View =
                    inflater.inflate(R.layout.layoutbanner_loading, null, false)
                // Placeholder at index 0 and AdView at index 1; if either add fails, the method
                // returns before the size, listener and load are set.
                try {
                    adContainer.addView(adRootView, 0)
                    adContainer.addView(bannerHolderAdmob.adView, 1)
                } catch (_: Exception) {
                    return
                }
                // The same size object goes to the AdView and to the listener, so the listener can
                // compare against what was requested.
                val adSize = AdStateHolder.adSizeFor(
                    activity
                )
                bannerHolderAdmob.adView?.setAdSize(adSize)
                val shimmer: ShimmerFrameLayout = adRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
                // Stored in the shared field, so a later showNativeAd call stops this banner's
                // shimmer if it runs first.
                AdStateHolder.shimmerLayout = shimmer
                AdStateHolder.shimmerLayout?.startShimmer()
                bannerHolderAdmob.adView?.adListener = BannerSizeListener(
                    bannerHolderAdmob,
                    adContainer,
                    adRootView,
                    reg,
                    adSize
                )
                //banner admod

                val extras = Bundle()
                // The AdMob adapter's "collapsible" extra with "bottom" requests a collapsible
                // banner anchored at the bottom; this request is built here and does not use
                // AdStateHolder.adRequest.
                extras.putString("collapsible", "bottom")
                val adRequest: AdRequest =
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                bannerHolderAdmob.adView?.loadAd(adRequest)

                Log.e(" Admod", "loadAdBanner")
            } else {
                // bannerText stays visible here; it is hidden only when canShowAds fails.
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
            bannerText.visibility = View.GONE
        }
    }


    /**
     * Configures and shows the rating dialog; onMaybeLater is wrapped into the config and handed
     * to the dialog together with the activity.
     */
    fun showRateDialog(activity: Activity, onMaybeLater: ActivityEventHandler) {
        val config: RatingConfig =
            RatingConfig(
                activity
            )
        config.sessionLimit = 1
        config.dayLimit = 0
        config.appName = activity.getString(R.string.app_name)
        config.iconRes = R.drawable.app_logo
        config.supportEmail = "support@app.example"
        config.showLaterButton = true
        config.alwaysShow = false
        config.cancelable = true
        config.activityHolder = ContextHolder(activity, 8)
        config.laterButtonOverride = "Maybe Later"
        config.maybeLaterHolder = ContextHolder(onMaybeLater, 9)
        // Resolves the accent color through ContextCompat against the activity's theme resources.
        config.accentColor = androidx.core.content.ContextCompat.getColor(activity, R.color.primary)
        val dialog: RatingDialog = RatingDialog(
            activity,
            config
        )
        // Touches outside the dialog never dismiss it; this is set on the dialog itself, apart
        // from config.cancelable.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Runs onDone either at once, when ads cannot be shown, or through the interstitial flow.
     */
    @JvmStatic fun showInterstitialThenRun(
        activity: SelectIteamActivity,
        adHolder: NativeAdHolder,
        onDone: () -> Unit
    ) {
        // Without ads, onDone runs at once and clicksAllowed is restored to true before returning.
        if (!AdStateHolder.canShowAds(activity)) {
            onDone()
            clicksAllowed = true
            return
        }
        // Cleared before the show starts; this method restores it only on the no-ads path above.
        clicksAllowed = false

        val appOpenManager = AppOpenManager.f()

        appOpenManager.j = true

        // On this path onDone is not called here, so running it is left to
        // InterstitialShowCallback, which receives the activity, holder and action.
        AdStateHolder.showInterstitial(
            activity,
            adHolder,
            InterstitialShowCallback(activity, adHolder, onDone)
        )
    }
}
