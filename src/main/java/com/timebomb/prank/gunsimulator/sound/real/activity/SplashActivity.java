package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.timebomb.prank.gunsimulator.sound.real.R;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.ads.AppOpenHolder;
import app.ads.FullScreenCallback;
import app.callback.ActivityRef;
import app.callback.SplashAdsHelper;
import app.prefs.PrefsHolder;
import kotlin.jvm.internal.Intrinsics;
import layout.TaskWrapper;

/**
 * Launcher screen. It applies the remote-config defaults, then runs consent (show_cmp "1") or the
 * splash app-open ad (ADS_SPLASH "1"), and when that is over opens the next screen: the language
 * picker on a first start, the main screen once a language has been saved.
 */
public final class SplashActivity extends ActivityRef {
    /** Read by SplashAdsHelper; nothing sets it. */
    public static int requestCode;
    /** 1 once a splash screen has been created in this process. */
    public static int initFlag;
    /** Number of splash screens created in this process. */
    public static int launchCount;

    /** Set by SplashAdsHelper when consent gathering or the splash ads have been started. */
    public boolean consentStarted;
    public SplashAdsHelper adsHelper;
    public AppOpenHolder appOpenHolder;
    private boolean proceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_activity_splash);
        initFlag = 1;
        launchCount++;
        adsHelper = new SplashAdsHelper(this);
        adsHelper.applyRemoteConfig();
    }

    /** Loads and shows the splash app-open ad, or goes on at once when splash ads are off. */
    public void loadSplashAds() {
        // Without the consent flow (show_cmp not "1") nothing else starts the ads SDK.
        if (!Intrinsics.areEqual(ViewVisibilityKt.showCmpConfig, "1")) {
            AdStateHolder.initAds(this);
        }
        // App-open ads on return to the app (ONRESUME), never over the splash.
        if (AdStateHolder.adRequest != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.P && Intrinsics.areEqual(ViewVisibilityKt.onResumeConfig, "1")) {
            AppOpenManager.f().g(getApplication(), AdManager.appOpenAdId);
            AppOpenManager.f().c(SplashActivity.class);
        }
        if (!Intrinsics.areEqual(ViewVisibilityKt.splashAdsConfig, "1") || !AdStateHolder.canShowAds(this)) {
            onAdsFinished();
            return;
        }
        appOpenHolder = new AppOpenHolder(this, adsHelper);
        AppOpenAd.load(this, appOpenHolder.adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenHolder.appOpenAd = appOpenAd;
                appOpenHolder.isReady = false;
                appOpenAd.setFullScreenContentCallback(new FullScreenCallback(appOpenHolder, 0));
                appOpenAd.show(SplashActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsHelper.handleAdFailure(loadAdError.getMessage());
            }
        });
    }

    /** The splash ad failed or was skipped. */
    public void onAdsFinished() {
        proceed();
    }

    /** Leaves the splash once, whichever way the ad flow ended. */
    public void proceed() {
        if (proceeded || isFinishing()) {
            return;
        }
        proceeded = true;
        new TaskWrapper(this, 10).invoke();
    }

    public void openNextScreen() {
        String language = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString(PrefsHolder.KEY_LANGUAGE, null);
        Class<?> next = language == null ? LanguageActivity.class : MainActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
