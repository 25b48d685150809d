// Stand-in for the Google Mobile Ads SDK legacy class UnifiedNativeAd (only passed through by mediation code).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
}
