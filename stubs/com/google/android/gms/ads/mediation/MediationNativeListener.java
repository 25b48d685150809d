// Stand-in for the Google Mobile Ads SDK interface MediationNativeListener: the events a native mediation
// adapter reports back to the SDK.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.a_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzbfy;

public interface MediationNativeListener {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdLoaded(AbstractAdViewAdapter adapter, a_2 mapper);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void zzd(AbstractAdViewAdapter adapter, zzbfy ad);

    void zze(AbstractAdViewAdapter adapter, zzbfy ad, String assetName);
}
