package fullscreen;

import admanager.NativeAdHolder;
import com.google.android.gms.ads.AdValue;

/**
 * What a screen hears about an interstitial it asked to show.
 */
public interface FullScreenAdCallback {
    void onAdShowed();

    void onAdDismissed();

    void onAdFailedToShow();

    void onPaidEvent(AdValue adValue, NativeAdHolder holder);
}
