package callbacks;

import android.view.View;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.ads.AdValue;

import fullscreen.FullScreenAdCallback;

/**
 * Base callback of one ad request. adView is the container a native ad goes into (null for a
 * full-screen ad). A dismissed full-screen ad counts as closed and one that could not be shown as
 * failed; paid events are logged against the slot's unit id.
 */
public class AdCallback implements FullScreenAdCallback {
    public final View adView;

    public AdCallback() {
        this(null);
    }

    public AdCallback(View adView) {
        this.adView = adView;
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
    public void onPaidEvent(AdValue adValue, m_2 holder) {
        d_2.W(adValue, holder.j());
    }
}
