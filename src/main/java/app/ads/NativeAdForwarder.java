/*
 * Adapts ad-listener and native-format events for two uses chosen by the constructor. Built with a
 * NativeAdHolder and a DiffCallback (mode 0), it reacts only to a load failure, clearing the
 * holder's ad and loading flag and publishing null to loadResult. Every other event in mode 0
 * falls through to the AdListener defaults. Built with a mediation adapter and listener (mode 1),
 * it relays each event to the MediationNativeListener with the adapter as source. The zza, zzb and
 * zzc callbacks cast the listener to MediationNativeListener whatever the mode, so they need the
 * mode-1 constructor.
 */
package app.ads;

import android.util.Log;


import kotlin.jvm.internal.Intrinsics;

import admanager.NativeAdHolder;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.a_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbfy;

import preload.DiffCallback;

public final class NativeAdForwarder
extends AdListener
implements zzi,
zzg,
zzf {
    /**
     * In mode 0 this holds the NativeAdHolder, and in mode 1 the AbstractAdViewAdapter that is
     * passed as the source of every relayed event.
     */
    public final Object adapter;
    /**
     * In mode 0 this holds the DiffCallback, and in mode 1 the MediationNativeListener that
     * receives every relayed event.
     */
    public final Object listener;
    // 0: local holder mode, 1: forwards events to a mediation listener.
    public final int mode;

    /**
     * With this constructor, only a load failure changes the holder; click, close, impression,
     * load and open events run the AdListener defaults.
     */
    public NativeAdForwarder(NativeAdHolder nativeAdHolder, DiffCallback diffCallback) {
        this.mode = 0;
        this.adapter = nativeAdHolder;
        this.listener = diffCallback;
    }

    public NativeAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.mode = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 1: {
                ((MediationNativeListener)this.listener).onAdClicked((AbstractAdViewAdapter)this.adapter);
                break;
            }
            default: {
                // Mode 0 keeps the AdListener default here, and the same holds for close,
                // impression, load and open.
                super.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 1: {
                ((MediationNativeListener)this.listener).onAdClosed((AbstractAdViewAdapter)this.adapter);
                break;
            }
            default: {
                super.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError object2) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(object2, "adError");
                Log.e((String)"Admodfail", (String)("onAdFailedToLoad" + object2.getMessage()));
                Log.e((String)"Admodfail", (String)("errorCodeAds" + object2.getCause()));
                ((NativeAdHolder)this.adapter).loadedAd = null;
                ((NativeAdHolder)this.adapter).isLoading = false;
                ((NativeAdHolder)this.adapter).loadResult.setValue(null);
                String message = object2.getMessage();
                ((DiffCallback)this.listener).getClass();
                // The message must be non-null; a null message throws here, after the holder has
                // already been reset.
                Intrinsics.checkNotNullParameter(message, "error");
                break;
            }
            default: {
                ((MediationNativeListener)this.listener).onAdFailedToLoad((AbstractAdViewAdapter)this.adapter, (LoadAdError)object2);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 1: {
                ((MediationNativeListener)this.listener).onAdImpression((AbstractAdViewAdapter)this.adapter);
                break;
            }
            default: {
                super.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 1: {
                // In mode 1 a load reaches the mediation listener only through zza, which carries
                // the native ad; this plain load event is dropped.
                break;
            }
            default: {
                super.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 1: {
                ((MediationNativeListener)this.listener).onAdOpened((AbstractAdViewAdapter)this.adapter);
                break;
            }
            default: {
                super.onAdOpened();
            }
        }
    }

    @Override
    public final void zza(UnifiedNativeAd object) {
        // Wraps the native ad in an a_2 object, which the listener then receives as the loaded ad.
        a_2 mapper = new a_2(object);
        ((MediationNativeListener)this.listener).onAdLoaded((AbstractAdViewAdapter)this.adapter, mapper);
    }

    /**
     * Relays to the listener's zze with the adapter, the zzbfy object and the string, all passed
     * unchanged.
     */
    @Override
    public final void zzb(zzbfy zzbfy2, String string2) {
        ((MediationNativeListener)this.listener).zze((AbstractAdViewAdapter)this.adapter, zzbfy2, string2);
    }

    /**
     * Relays to the listener's zzd with the adapter and the zzbfy object.
     */
    @Override
    public final void zzc(zzbfy zzbfy2) {
        ((MediationNativeListener)this.listener).zzd((AbstractAdViewAdapter)this.adapter, zzbfy2);
    }
}
