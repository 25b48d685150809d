// Stand-in for a Google Mobile Ads SDK internal callback (zzf): a custom template ad was loaded.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbfy;

public interface zzf {
    void zzc(zzbfy ad);
}
