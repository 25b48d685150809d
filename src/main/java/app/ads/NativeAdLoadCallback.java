/*
 * Serves both as the listener for a loaded native ad and as that ad's paid-event listener. On
 * load, it stores the ad in the NativeAdHolder, publishes it through loadResult, and registers a
 * new instance of itself with the same holder and DiffCallback for paid events. Each paid event
 * with a non-null value is logged through AppMediaKt.logPaidEvent under the holder's ad unit id.
 */
package app.ads;


import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import admanager.NativeAdHolder;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import preload.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final DiffCallback adCallback;
    public final NativeAdHolder nativeHolder;

    public NativeAdLoadCallback(NativeAdHolder nativeAdHolder, DiffCallback diffCallback) {
        this.nativeHolder = nativeAdHolder;
        this.adCallback = diffCallback;
    }

    /**
     * The two constructors differ only in argument order and set the same two fields.
     */
    public NativeAdLoadCallback(DiffCallback diffCallback, NativeAdHolder nativeAdHolder) {
        this.adCallback = diffCallback;
        this.nativeHolder = nativeAdHolder;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder nativeAdHolder = this.nativeHolder;
        Intrinsics.checkNotNullParameter(nativeAdHolder, "$nativeHolder");
        DiffCallback adCallback = this.adCallback;
        Intrinsics.checkNotNullParameter(adCallback, "$adCallback");
        // Throws on a null ad before the holder is touched.
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // The holder stores the ad and clears isLoading before observers receive it through
        // loadResult, so they see the holder already updated.
        nativeAdHolder.loadedAd = nativeAd;
        nativeAdHolder.isLoading = false;
        nativeAdHolder.loadResult.setValue(nativeAd);
        nativeAd.setOnPaidEventListener(new NativeAdLoadCallback(adCallback, nativeAdHolder));
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(this.adCallback, "$adCallback");
        NativeAdHolder nativeHolder = this.nativeHolder;
        Intrinsics.checkNotNullParameter(nativeHolder, "$nativeHolder");
        // A null AdValue is skipped without logging.
        if (adValue != null) {
            // The ad unit id is taken from the holder when the event fires, so it is whatever the
            // holder returns at that moment.
            String adUnitAds = nativeHolder.getAdUnitId();
            Intrinsics.checkNotNullParameter(adUnitAds, "adUnitAds");
            AppMediaKt.logPaidEvent(adValue, adUnitAds);
        }
    }
}
