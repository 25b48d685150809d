// Stand-in for a Google Mobile Ads SDK internal callback (zzg): a custom template ad was clicked on an asset.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbfy;

public interface zzg {
    void zzb(zzbfy ad, String assetName);
}
