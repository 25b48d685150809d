/*
 * Reports an ad view's load, click and failure events to the app, with the behaviour chosen by the
 * kind given at construction. In kind 0, a load or a failure stops the shared shimmer and removes
 * one given view from the container, and a failure also hides the BannerHolder's container and
 * label. In other kinds, a failure empties the container, clears the NativeAdHolder's isLoading
 * flag and passes the error message to the AdErrorHandler, while load, open and close defer to
 * AdListener. Clicks in every kind set ApplovinUtil.c to true.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import admanager.NativeAdHolder;

import admanager.AdErrorHandler;
import admanager.BannerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * In kind 0, callback is a BannerHolder and view is a View. In other kinds, callback is an
 * AdRequest2 that must be an AdErrorHandler, and view is a NativeAdHolder.
 */
public final class BannerAdListener extends AdListener {
    public final Object callback;
    public final ViewGroup container;
    public final int kind;
    public final Object view;

    /**
     * Arguments come in the order container, view, callback, kind, and nothing is checked here. A
     * wrong pairing of kind and objects shows up only as a ClassCastException inside a callback.
     */
    public BannerAdListener(FrameLayout frameLayout, Object obj, Object obj2, int i) {
        this.kind = i;
        this.container = frameLayout;
        this.view = obj;
        this.callback = obj2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Only kind 0 has its own branch, and every other int value takes the default branch.
        switch (this.kind) {
            case 0:
                ApplovinUtil.b.getClass();
                ApplovinUtil.c = true;
                ((BannerHolder) this.callback).getClass();
                return;
            default:
                // Non-zero kinds run AdListener's own onAdClicked before setting the flag.
                super.onAdClicked();
                ApplovinUtil.b.getClass();
                ApplovinUtil.c = true;
                ((AdRequest2) this.callback).getClass();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                // Throws if the error is null, before any view is touched.
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Log.e(" Admod", "failloadbanner" + loadAdError.getMessage());
                // The shimmer is a static in AdStateHolder that may not have been set, so it is
                // null-checked before stopping.
                ShimmerFrameLayout shimmerFrameLayout = AdStateHolder.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                }
                // Only the given view is removed. Then the holder's container and label are
                // hidden, since 8 is View.GONE. The failure message is read but not passed on.
                this.container.removeView((View) this.view);
                BannerHolder bannerViewHolder = (BannerHolder) this.callback;
                String failureMessage = loadAdError.getMessage();
                Intrinsics.checkNotNullExpressionValue(failureMessage, "adError.message");
                bannerViewHolder.container.setVisibility(8);
                bannerViewHolder.label.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Log.e("Admodfail", "onAdFailedToLoad" + loadAdError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + loadAdError.getCause());
                // This kind empties the whole container, clears isLoading, and then forwards
                // the message to onAdFailed.
                this.container.removeAllViews();
                ((NativeAdHolder) this.view).isLoading = false;
                AdRequest2 adRequest2 = (AdRequest2) this.callback;
                String message = loadAdError.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "adError.message");
                ((AdErrorHandler) adRequest2).onAdFailed(message);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // A successful load stops the same shimmer and removes the same view as a failure,
                // but leaves the BannerHolder's container and label visible.
                ShimmerFrameLayout shimmerFrameLayout = AdStateHolder.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                }
                View view = (View) this.view;
                this.container.removeView(view);
                ((BannerHolder) this.callback).getClass();
                return;
            default:
                // Outside kind 0, a load does nothing beyond AdListener's default.
                super.onAdLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        // In kind 0, opening the ad has no effect.
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onAdOpened();
                return;
        }
    }
}
