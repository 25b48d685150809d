package com.bumptech.glide;

import androidx.lifecycle.MutableLiveData;

/**
 * One ad slot of the app: its unit id, the ad once loaded, and whether a load is under way. Kind 4
 * slots hold a native ad, kind 3 slots an interstitial.
 */
public final class m_2 {
    /** The slot's kind: 4 for a native ad, 3 for an interstitial. */
    public final int b;
    /** True while a load for this slot is under way. */
    public boolean c;
    /** The ad unit id; test mode replaces it with the test id. */
    public String d;
    /** The loaded ad (a NativeAd or an InterstitialAd), or null when none is ready. */
    public Object f;
    /** Hands each load result (the ad, or null when the load failed) to a screen waiting for it. */
    public final MutableLiveData g = new MutableLiveData();

    public m_2(String adUnitId, int kind) {
        this.d = adUnitId;
        this.b = kind;
    }

    /** The ad unit id to load this slot with. */
    public String j() {
        return d;
    }
}
