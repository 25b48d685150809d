// Stand-in for a Google Mobile Ads SDK internal callback (zzi): a unified native ad was loaded.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
