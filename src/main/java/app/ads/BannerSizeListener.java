/*
 * Handles the events of one banner AdView whose height comes from a given AdSize. On both load and
 * failure, the shared shimmer is stopped and a placeholder view is taken out of the container. On
 * load, the listener also attaches a paid-event listener to the holder's AdView and sets the
 * BannerHolder container's height to the AdSize height in pixels. On failure, it hides that
 * container and its label instead. Clicks set ApplovinUtil.c to true.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import banner.AdViewHolder;

import admanager.BannerHolder;

import app.consent.ConsentGatherListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSizeListener extends AdListener {
    public final AdSize adSize;
    public final BannerHolder bannerHolder;
    public final ViewGroup container;
    public final AdViewHolder holder;
    public final View placeholder;

    public BannerSizeListener(AdViewHolder adViewHolder, ViewGroup viewGroup, View view, BannerHolder bannerHolder, AdSize adSize) {
        this.holder = adViewHolder;
        this.container = viewGroup;
        this.placeholder = view;
        this.bannerHolder = bannerHolder;
        this.adSize = adSize;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        ApplovinUtil.b.getClass();
        ApplovinUtil.c = true;
        this.bannerHolder.getClass();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws on a null error before any cleanup runs.
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.e(" Admod", "failloadbanner" + loadAdError.getMessage());
        Dialog loadingDialog = AdStateHolder.loadingDialog;
        ShimmerFrameLayout shimmerFrameLayout = AdStateHolder.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        // removeView is wrapped so that an exception there does not stop the hiding steps below.
        try {
            this.container.removeView(this.placeholder);
        } catch (Exception ignored) {
        }
        Intrinsics.checkNotNullExpressionValue(loadAdError.getMessage(), "adError.message");
        BannerHolder bannerHolder = this.bannerHolder;
        bannerHolder.getClass();
        // 8 is View.GONE, and it is applied to both the container and its label.
        bannerHolder.container.setVisibility(8);
        bannerHolder.label.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // holder.adView must be an AdView or null, or the cast throws. When it is null, no paid
        // listener is attached but the rest of the method still runs.
        AdView adView = (AdView) this.holder.adView;
        if (adView != null) {
            adView.setOnPaidEventListener(new ConsentGatherListener(6, this.bannerHolder, this.holder));
        }
        Dialog loadingDialog = AdStateHolder.loadingDialog;
        ShimmerFrameLayout shimmerFrameLayout = AdStateHolder.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        try {
            this.container.removeView(this.placeholder);
        } catch (Exception ignored) {
        }
        BannerHolder bannerHolder = this.bannerHolder;
        AdSize adaptiveAdSizeWithWidth = this.adSize;
        bannerHolder.getClass();
        // A null adSize given at construction throws only here, after a successful load.
        Intrinsics.checkNotNullParameter(adaptiveAdSizeWithWidth, "adSize");
        View view = bannerHolder.container;
        // The container must already have LayoutParams, since the height is written into them
        // without a null check.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, an AdSize 50 dp tall on a screen of density 2.0 gives a height of 100
        // pixels.
        layoutParams.height = adaptiveAdSizeWithWidth.getHeightInPixels(bannerHolder.context);
        view.setLayoutParams(layoutParams);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
