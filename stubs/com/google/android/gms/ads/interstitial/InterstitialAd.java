// Stand-in for the Google Mobile Ads SDK class InterstitialAd.
// load() has no network to fetch from: it posts onAdFailedToLoad(code 3, "No fill.") on the main looper.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        failOnMainLooper(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
