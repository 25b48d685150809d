package admanager;

import android.util.Log;
import android.view.View;

import app.ads.AdRequest2;
import app.ads.BannerCallback;
import callbacks.AdCallback;
import kotlin.jvm.functions.Function0;

/**
 * Owner of one ad request. For a native ad the target is the container: it is shown when the ad
 * loads and hidden when the load fails. For an interstitial the target is the step to run next: it
 * runs once the ad has closed or could not be shown, and clicks are allowed again.
 */
public final class AdErrorHandler extends AdCallback implements AdRequest2, BannerCallback {
    public final Object target;
    public final int kind;

    public AdErrorHandler(Object target, int kind) {
        super(target instanceof View ? (View) target : null);
        this.target = target;
        this.kind = kind;
    }

    /** A native ad was loaded into the container. */
    public void handleSuccess() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /** The native ad failed to load; the emptied container is hidden. */
    public void onAdFailed(String message) {
        Log.d("AdErrorHandler", "native ad failed: " + message);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClosed() {
        continueAfterAd();
    }

    @Override
    public void onAdFailed() {
        continueAfterAd();
    }

    private void continueAfterAd() {
        AdManager.clicksAllowed = true;
        if (target instanceof Function0) {
            ((Function0<?>) target).invoke();
        }
    }
}
