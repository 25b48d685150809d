package app.callback;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import app.ads.AdViewHolder;
import app.consent.ConsentErrorListener;
import app.consent.ConsentGatherListener;
import kotlin.jvm.internal.Intrinsics;

/** Helper class for managing Splash ads and consent flow. */
public final class SplashAdsHelper {
    public final SplashActivity activity;

    public SplashAdsHelper(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * This runs when the splash ad fails to load. Whatever the error, the splash flow always
     * continues through onAdsFinished.
     */
    public void handleAdFailure(String error) {
        Log.d("TAG=====", "onAdsFailed: ".concat(error));
        // The flag is false only for the exact text "No fill.". Any other message, including one
        // that differs in case or punctuation, sets it true.
        d_2.h = !Intrinsics.areEqual(error, "No fill.");
        int requestCode = SplashActivity.requestCode;
        this.activity.onAdsFinished();
    }

    /**
     * Copies the remote values into e_2 fields with defaults, then starts either consent gathering
     * or splash ads.
     */
    public void applyRemoteConfig() {
        String showCmp = e_2.k("show_cmp");
        String adsSplash = e_2.k("ADS_SPLASH_2407");
        String nativeLanguage = e_2.k("NATIVE_LANGUAGE_2407");
        String interLanguage = e_2.k("INTER_LANGUAGE_2407");
        String nativeIntro = e_2.k("NATIVE_INTRO_2407");
        String bannerHome = e_2.k("BANNER_HOME_2407");
        String bannerCollapBomb = e_2.k("BANNER_COLLAP_BOMB_2407");
        String interBomb = e_2.k("INTER_BOMB_2407");
        String bannerCollapSetTimeBomb = e_2.k("BANNER_COLLAP_SET_TIME_BOMB_2407");
        String bannerCollapGun = e_2.k("BANNER_COLLAP_GUN_2407");
        String interGun = e_2.k("INTER_GUN_2407");
        String bannerCollapDetailGun = e_2.k("BANNER_COLLAP_DETAIL_GUN_2407");
        String interTaser = e_2.k("INTER_TASER_2407");
        String bannerCollapDetailTaser = e_2.k("BANNER_COLLAP_DETAIL_TASER_2407");
        String onResume = e_2.k("ONRESUME_2407");
        // Empty remote values fall back to the defaults
        e_2.d = Intrinsics.areEqual(adsSplash, "") ? "1" : adsSplash;
        e_2.f = Intrinsics.areEqual(nativeLanguage, "") ? "1" : nativeLanguage;
        // Unlike the other switches, the language interstitial defaults to off ("0").
        e_2.g = Intrinsics.areEqual(interLanguage, "") ? "0" : interLanguage;
        e_2.h = Intrinsics.areEqual(nativeIntro, "") ? "1" : nativeIntro;
        e_2.i = Intrinsics.areEqual(bannerHome, "") ? "1" : bannerHome;
        e_2.j = Intrinsics.areEqual(bannerCollapBomb, "") ? "1" : bannerCollapBomb;
        e_2.k = Intrinsics.areEqual(interBomb, "") ? "1" : interBomb;
        e_2.l = Intrinsics.areEqual(bannerCollapSetTimeBomb, "") ? "1" : bannerCollapSetTimeBomb;
        e_2.m = Intrinsics.areEqual(bannerCollapGun, "") ? "1" : bannerCollapGun;
        e_2.n = Intrinsics.areEqual(interGun, "") ? "1" : interGun;
        e_2.o = Intrinsics.areEqual(bannerCollapDetailGun, "") ? "1" : bannerCollapDetailGun;
        e_2.p = Intrinsics.areEqual(interTaser, "") ? "1" : interTaser;
        e_2.q = Intrinsics.areEqual(bannerCollapDetailTaser, "") ? "1" : bannerCollapDetailTaser;
        e_2.r = Intrinsics.areEqual(onResume, "") ? "1" : onResume;
        // Only the exact empty string is replaced. Any other value, such as " " or "true", is kept
        // and then fails the comparison with "1" below.
        if (Intrinsics.areEqual(showCmp, "")) {
            showCmp = "0";
        }
        e_2.c = showCmp;
        // The consent or ad flow runs once per activity. A later call still refreshes the fields
        // above but starts nothing.
        if (!this.activity.consentStarted) {
            this.activity.consentStarted = true;
            // When show_cmp is anything other than "1", consent is skipped and the splash ads load
            // directly.
            if (Intrinsics.areEqual(e_2.c, "1")) {
                AdViewHolder adViewHolder = new AdViewHolder(this.activity);
                ConsentGatherListener consentGatherListener = new ConsentGatherListener(28, adViewHolder, this.activity);

                ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder((Activity) adViewHolder.activity)
                        .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();

                ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .setConsentDebugSettings(debugSettings)
                        .build();

                // The success wrapper and the error listener are both built around
                // consentGatherListener, so either outcome of the update request ends there.
                ConsentGatherListener consentGatherListener2 = new ConsentGatherListener(8, adViewHolder, consentGatherListener);
                ConsentErrorListener consentErrorListener = new ConsentErrorListener(consentGatherListener, 5);

                ConsentInformation consentInformation = (ConsentInformation) adViewHolder.consentInformation;
                consentInformation.requestConsentInfoUpdate((Activity) adViewHolder.activity, consentRequestParameters, consentGatherListener2, consentErrorListener);
            } else {
                this.activity.loadSplashAds();
            }
        }
    }
}
