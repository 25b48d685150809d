/*
 * Records the outcome of an app-open ad load on the shared AppOpenManager: a loaded ad is stored
 * with the time it arrived, while a failure clears the manager's loading flag.
 */
package app.ads;

import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoader
extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoader(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d((String)"AppOpenManager", (String)"AppOpenManager: Loaded");
        this.manager.appOpenAd = appOpenAd;
        // The load time is wall-clock milliseconds since the epoch, taken when this callback runs.
        this.manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A successful load leaves this flag as it is, and only this failure path resets it.
        this.manager.isLoading = false;
        Log.d((String)"AppOpenManager", (String)"AppOpenManager: onAdFailedToLoad");
    }
}
