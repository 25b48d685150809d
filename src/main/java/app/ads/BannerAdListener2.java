/*
 * Handles a banner ad's click and load-failure events for a layout that shows a shimmer
 * placeholder inside a container. On failure it stops the shimmer, empties the container, resets
 * the holder's loading flag and passes the error message to the error handler. A click sets a
 * static ApplovinUtil flag.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import admanager.NativeAdHolder;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import admanager.AdErrorHandler;

public final class BannerAdListener2
extends AdListener {
    public final BannerCallback callback;
    public final ViewGroup container;
    public final NativeAdHolder owner;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener2(ShimmerFrameLayout shimmerFrameLayout, FrameLayout viewGroup, NativeAdHolder nativeAdHolder, AdErrorHandler adErrorHandler) {
        this.shimmerLayout = shimmerFrameLayout;
        this.container = viewGroup;
        this.owner = nativeAdHolder;
        this.callback = adErrorHandler;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        ApplovinUtil.b.getClass();
        // This is a static flag shared across the app; it is set on every click and is not cleared
        // anywhere in this class.
        ApplovinUtil.c = true;
        this.callback.getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError object2) {
        Intrinsics.checkNotNullParameter(object2, "adError");
        Log.e((String)"Admodfail", (String)("onAdFailedToLoad" + object2.getMessage()));
        Log.e((String)"Admodfail", (String)("errorCodeAds" + object2.getCause()));
        this.shimmerLayout.stopShimmer();
        // Removes the placeholder and any partly added ad view, so the slot is left empty after a
        // failure.
        this.container.removeAllViews();
        this.owner.isLoading = false;
        String message = object2.getMessage();
        // The handler receives only the message text, not the error code or cause logged above; a
        // null message fails this check before the handler is called.
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        ((AdErrorHandler)this.callback).onAdFailed(message);
    }
}
