// Stand-in for the Google Mobile Ads SDK's obfuscated native-ad mapper (com.google.ads.mediation.a):
// wraps a loaded UnifiedNativeAd for a mediation listener.
package com.google.ads.mediation;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class a_2 {
    public final UnifiedNativeAd nativeAd;

    public a_2(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
