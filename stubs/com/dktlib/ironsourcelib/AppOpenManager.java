// Stand-in for the dktlib (com.dktlib.ironsourcelib) class AppOpenManager: shows an app-open ad when the app
// returns to the foreground. Its loads go through the ads stand-in, so with no network none ever arrives.
package com.dktlib.ironsourcelib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import app.ads.AppOpenLoader;
import app.ads.MessageCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /** A loaded app-open ad is shown only within this many milliseconds of loading (4 h). */
    private static final long AD_EXPIRY_MILLIS = 4L * 60 * 60 * 1000;

    private static AppOpenManager instance;

    /** Set once g() has switched app-open ads on. */
    public boolean i;
    /** Skip the next return to the foreground once (set around the app's own full-screen ads). */
    public boolean j;

    public AppOpenAd appOpenAd;
    public long loadTime;
    public boolean isLoading;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    /** Shows the ad once the returning activity is up; its callback lets every message through. */
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
    private Application application;
    private String adUnitId;
    private boolean showingAd;
    private int startedActivities;

    public static synchronized AppOpenManager f() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Switches app-open ads on for the application with the given unit id and starts loading one. */
    public void g(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        this.i = true;
        if (this.application != application) {
            this.application = application;
            startedActivities = 0;
            application.registerActivityLifecycleCallbacks(this);
        }
        fetchAd();
    }

    /** No app-open ad is shown over an activity of this class. */
    public void c(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    private boolean isAdAvailable() {
        return appOpenAd != null && new Date().getTime() - loadTime < AD_EXPIRY_MILLIS;
    }

    private void fetchAd() {
        if (application == null || isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenLoader(this));
    }

    private void onAppForeground(Activity activity) {
        if (!i || showingAd) {
            return;
        }
        if (j) {
            j = false;
            return;
        }
        if (disabledActivities.contains(activity.getClass())) {
            return;
        }
        if (!isAdAvailable()) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finishShowing();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                finishShowing();
            }
        });
        showingAd = true;
        handler.post(() -> ad.show(activity));
    }

    private void finishShowing() {
        appOpenAd = null;
        showingAd = false;
        isLoading = false;
        fetchAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            onAppForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
