/*
 * Receives interstitial load results in one of two behaviours picked by mode. In mode 0 it records
 * the result on a NativeAdHolder and, when AdStateHolder.notifyObservers is set, publishes the ad
 * or null to its loadResult. Any other mode reports to an AdCallback and, on success, posts a
 * DispatchRunnable to the main thread 800 ms later. Both modes clear the shared AdStateHolder
 * loading state on failure, and payload and context must have the types the chosen mode casts them
 * to.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import app.util.DispatchRunnable;

import listeners.AdCallbackOwner;

import kotlin.jvm.internal.Intrinsics;

import admanager.NativeAdHolder;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.AdCallback;

public final class InterstitialLoader extends InterstitialAdLoadCallback {
    // Selects which of the two callback behaviours this instance runs.
    public final int mode;
    /**
     * This is cast to NativeAdHolder in mode 0 and to AdCallback in any other mode; a mismatched
     * type throws ClassCastException on the first callback.
     */
    public final Object payload;
    /**
     * This is cast to AdCallbackOwner in mode 0 and to AppCompatActivity in any other mode.
     */
    public final Object context;

    public InterstitialLoader(int n, Object object, Object object2) {
        this.mode = n;
        this.payload = object;
        this.context = object2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError object) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "loadAdError");
                AdStateHolder.isAdLoading = false;
                // This empties the shared ad slot, so no interstitial is held after a failed load.
                if (AdStateHolder.currentAd != null) {
                    AdStateHolder.currentAd = null;
                }
                ((NativeAdHolder)this.payload).isLoading = false;
                if (AdStateHolder.notifyObservers) {
                    ((NativeAdHolder)this.payload).loadResult.setValue(null);
                }
                object.getMessage();
                ((AdCallbackOwner)this.context).getClass();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "loadAdError");
                super.onAdFailedToLoad(object);
                AdStateHolder.currentAd = null;
                // Copies the app-open manager's i flag into j, but only in one direction: j is set
                // here and never cleared.
                if (AppOpenManager.f().i) {
                    AppOpenManager.f().j = true;
                }
                AdStateHolder.isAdLoading = false;
                object.getMessage();
                ((AdCallback)this.payload).onAdFailed();
                // reset() runs only after onAdFailed has returned, so the callback sees currentAd
                // already null and isAdLoading already false.
                AdStateHolder.reset();
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                // Observers get the ad before loadedAd and isLoading are updated on the holder.
                if (AdStateHolder.notifyObservers) {
                    ((NativeAdHolder)this.payload).loadResult.setValue(interstitialAd);
                }
                ((NativeAdHolder)this.payload).loadedAd = interstitialAd;
                ((NativeAdHolder)this.payload).isLoading = false;
                ((AdCallbackOwner)this.context).getClass();
                Log.i((String)"adLog", (String)"onAdLoaded");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                super.onAdLoaded(interstitialAd);
                ((AdCallback)this.payload).onAdLoaded();
                // Binding the Handler to the main looper means the runnable runs on the UI thread,
                // whatever thread this callback arrives on.
                Handler handler = new Handler(Looper.getMainLooper());
                AppCompatActivity activity = (AppCompatActivity)this.context;
                // The callback's onAdLoaded has already run by the time DispatchRunnable selector
                // 6 receives the ad, the activity and the same callback, 800 ms later.
                handler.postDelayed(new DispatchRunnable(6, interstitialAd, activity, (AdCallback)this.payload), 800L);
                break;
            }
        }
    }
}
