package callbacks;

import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import admanager.NativeAdHolder;
import com.google.android.gms.ads.AdValue;

import fullscreen.FullScreenAdCallback;

/**
 * Base callback of one ad request. container is the view a native ad goes into (null for a
 * full-screen ad). A dismissed full-screen ad counts as closed and one that could not be shown as
 * failed; paid events are logged against the slot's unit id.
 */
public class AdCallback implements FullScreenAdCallback {
    public final View container;

    public AdCallback() {
        this(null);
    }

    public AdCallback(View container) {
        this.container = container;
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onAdFailed() {
    }

    @Override
    public final void onAdDismissed() {
        onAdClosed();
    }

    @Override
    public final void onAdFailedToShow() {
        onAdFailed();
    }

    @Override
    public void onPaidEvent(AdValue adValue, NativeAdHolder holder) {
        AppMediaKt.logPaidEvent(adValue, holder.getAdUnitId());
    }
}
