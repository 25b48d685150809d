// Stand-in for the Google Mobile Ads SDK class AdLoader: loads native ads.
// With no network every load fails: onAdFailedToLoad(code 3, "No fill.") is posted on the main looper,
// unless a test has handed it an ad of its own (deliverNextForTest): the next load then delivers that ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private static NativeAd nextAdForTest;

    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final NativeAdOptions options;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
        this.options = builder.options;
    }

    /** Test hook: the next load of any AdLoader delivers this ad instead of failing. */
    public static void deliverNextForTest(NativeAd ad) {
        nextAdForTest = ad;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        NativeAd ad = nextAdForTest;
        nextAdForTest = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (ad != null) {
                ad.setAdListener(adListener);
                nativeListener.onNativeAdLoaded(ad);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
