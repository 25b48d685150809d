package admanager;

import android.app.Activity;

import callbacks.AdCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action an interstitial was shown in front of, once the ad has closed or could not be
 * shown, and allows clicks again.
 */
public final class InterstitialShowCallback extends AdCallback {
    public final Activity activity;
    public final NativeAdHolder holder;
    public final Function0<Unit> onDone;

    public InterstitialShowCallback(Activity activity, NativeAdHolder holder, Function0<Unit> onDone) {
        this.activity = activity;
        this.holder = holder;
        this.onDone = onDone;
    }

    @Override
    public void onAdClosed() {
        finish();
    }

    @Override
    public void onAdFailed() {
        finish();
    }

    private void finish() {
        onDone.invoke();
        AdManager.clicksAllowed = true;
    }
}
