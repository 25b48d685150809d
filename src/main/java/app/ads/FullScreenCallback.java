/*
 * Handles the full-screen lifecycle of an ad in two modes picked at construction. In mode 0 the
 * owner is an AppOpenHolder. On dismiss or show failure, the holder's dialog is closed and isReady
 * is set back to true; the first time only, the splash flow is continued or told of the failure
 * through the SplashAdsHelper. In any other mode the owner is an AdCallback, which is told of
 * show, close and failure; on close and failure, the AdStateHolder fields for the current ad and
 * the showing flag are cleared. Both modes end dismiss and failure by setting AppOpenManager.f().j
 * when AppOpenManager.f().i is true.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import java.util.Date;

import app.callback.SplashAdsHelper;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AdCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object owner;

    /**
     * owner must match the mode, an AppOpenHolder for 0 and an AdCallback otherwise, or the casts
     * below throw.
     */
    public FullScreenCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // Any exception from dismissing the dialog is swallowed so that the state reset
                // below still runs.
                try {
                    Dialog dialog = ((AppOpenHolder) this.owner).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                AppOpenHolder appOpenHolder = (AppOpenHolder) this.owner;
                // The holder no longer keeps the ad that was just shown.
                appOpenHolder.appOpenAd = null;
                appOpenHolder.isReady = true;
                Log.d("====Timeout", "Dismiss... ");
                // shouldShowOnLoad starts true and is cleared by whichever of dismiss or show
                // failure comes first. This way the splash gets exactly one proceed or
                // handleAdFailure call per holder.
                if (appOpenHolder.shouldShowOnLoad) {
                    appOpenHolder.shouldShowOnLoad = false;
                    SplashAdsHelper splashAdsHelper = appOpenHolder.listener;
                    // Throws if the holder was built with a null SplashAdsHelper.
                    splashAdsHelper.getClass();
                    int splashFlag = SplashActivity.initFlag;
                    splashAdsHelper.activity.proceed();
                }
                if (AppOpenManager.f().i) {
                    AppOpenManager.f().j = true;
                    return;
                }
                return;
            default:
                Dialog loadingDialog = AdStateHolder.loadingDialog;
                new Date().getTime();
                ((AdCallback) this.owner).onAdClosed();
                // The callback is told first and the shared state is cleared after. So onAdClosed
                // still sees AdStateHolder.currentAd and isAdShowing as they were during the show.
                if (AdStateHolder.currentAd != null) {
                    AdStateHolder.currentAd = null;
                }
                AdStateHolder.isAdShowing = false;
                if (AppOpenManager.f().i) {
                    AppOpenManager.f().j = true;
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "p0");
                try {
                    Dialog dialog = ((AppOpenHolder) this.owner).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                AppOpenHolder appOpenHolder = (AppOpenHolder) this.owner;
                // Unlike a dismiss, a show failure leaves appOpenAd in the holder.
                appOpenHolder.isReady = true;
                if (appOpenHolder.shouldShowOnLoad) {
                    appOpenHolder.shouldShowOnLoad = false;
                    String message = adError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                    appOpenHolder.listener.handleAdFailure(message);
                    Log.d("====Timeout", "Failed... " + adError);
                }
                if (AppOpenManager.f().i) {
                    AppOpenManager.f().j = true;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdCallback adCallback = (AdCallback) this.owner;
                adError.getMessage();
                // As on dismiss, the AdCallback is told before any shared state is cleared.
                adCallback.onAdFailed();
                AdStateHolder.isAdShowing = false;
                if (AppOpenManager.f().i) {
                    AppOpenManager.f().j = true;
                }
                AdStateHolder.isAdShowing = false;
                if (AdStateHolder.currentAd != null) {
                    AdStateHolder.currentAd = null;
                }
                // AdStateHolder.reset() runs last, after currentAd and isAdShowing have already
                // been cleared one by one.
                AdStateHolder.reset();
                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + adError.getCause());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            // In mode 0, showing only sets isReady, and the dialog stays open until a dismiss or
            // failure.
            case 0:
                ((AppOpenHolder) this.owner).isReady = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                Log.e("===onAdShowed", "onAdShowedFullScreenContent");
                ((AdCallback) this.owner).onAdShowed();
                // The AdCallback is notified at once, and a HideLoadingTask runs 800 ms later on the
                // main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingTask(1), 800L);
                return;
        }
    }
}
