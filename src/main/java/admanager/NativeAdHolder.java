package admanager;

import androidx.lifecycle.MutableLiveData;

/**
 * One ad slot of the app: its unit id, the ad once loaded, and whether a load is under way. Kind 4
 * slots hold a native ad, kind 3 slots an interstitial.
 */
public final class NativeAdHolder {
    /** The slot's kind: 4 for a native ad, 3 for an interstitial. */
    public final int kind;
    /** True while a load for this slot is under way. */
    public boolean isLoading;
    /** The ad unit id; test mode replaces it with the test id. */
    public String adUnitId;
    /** The loaded ad (a NativeAd or an InterstitialAd), or null when none is ready. */
    public Object loadedAd;
    /** Hands each load result (the ad, or null when the load failed) to a screen waiting for it. */
    public final MutableLiveData loadResult = new MutableLiveData();

    public NativeAdHolder(String adUnitId, int kind) {
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    /** The ad unit id to load this slot with. */
    public String getAdUnitId() {
        return adUnitId;
    }
}
