/*
 * Sets up the splash screen's ads. applyRemoteConfig copies remote config strings, with defaults
 * for empty values, into the ViewVisibilityKt fields that other screens check before showing ads,
 * then starts either the consent flow or the splash ads, at most once per activity.
 * handleAdFailure records whether a splash ad failure was anything other than a no-fill, then lets
 * the splash screen go on. Both methods act on the SplashActivity passed to the constructor.
 */
package app.callback;

import android.app.Activity;
import android.util.Log;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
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
     * error must not be null, since String.concat throws on a null argument. "No fill." sets
     * splashAdFailed to false and any other message sets it to true; a network error message, for
     * example, gives true.
     */
    public void handleAdFailure(String error) {
        Log.d("TAG=====", "onAdsFailed: ".concat(error));
        AppMediaKt.splashAdFailed = !Intrinsics.areEqual(error, "No fill.");
        int requestCode = SplashActivity.requestCode;
        // onAdsFinished runs for every error, so a failed ad does not hold the splash screen.
        this.activity.onAdsFinished();
    }

    /**
     * Copies the remote values into ViewVisibilityKt with defaults, then starts either consent gathering
     * or splash ads.
     */
    public void applyRemoteConfig() {
        // Every key is read before any field is written. The key names must match the ones defined
        // in the remote config, or they read as empty and take the defaults.
        String showCmp = ViewVisibilityKt.getRemoteConfigString("show_cmp");
        String adsSplash = ViewVisibilityKt.getRemoteConfigString("ADS_SPLASH_2407");
        String nativeLanguage = ViewVisibilityKt.getRemoteConfigString("NATIVE_LANGUAGE_2407");
        String interLanguage = ViewVisibilityKt.getRemoteConfigString("INTER_LANGUAGE_2407");
        String nativeIntro = ViewVisibilityKt.getRemoteConfigString("NATIVE_INTRO_2407");
        String bannerHome = ViewVisibilityKt.getRemoteConfigString("BANNER_HOME_2407");
        String bannerCollapBomb = ViewVisibilityKt.getRemoteConfigString("BANNER_COLLAP_BOMB_2407");
        String interBomb = ViewVisibilityKt.getRemoteConfigString("INTER_BOMB_2407");
        String bannerCollapSetTimeBomb = ViewVisibilityKt.getRemoteConfigString("BANNER_COLLAP_SET_TIME_BOMB_2407");
        String bannerCollapGun = ViewVisibilityKt.getRemoteConfigString("BANNER_COLLAP_GUN_2407");
        String interGun = ViewVisibilityKt.getRemoteConfigString("INTER_GUN_2407");
        String bannerCollapDetailGun = ViewVisibilityKt.getRemoteConfigString("BANNER_COLLAP_DETAIL_GUN_2407");
        String interTaser = ViewVisibilityKt.getRemoteConfigString("INTER_TASER_2407");
        String bannerCollapDetailTaser = ViewVisibilityKt.getRemoteConfigString("BANNER_COLLAP_DETAIL_TASER_2407");
        String onResume = ViewVisibilityKt.getRemoteConfigString("ONRESUME_2407");
        // Empty remote values fall back to the defaults
        ViewVisibilityKt.splashAdsConfig = Intrinsics.areEqual(adsSplash, "") ? "1" : adsSplash;
        ViewVisibilityKt.languageNativeConfig = Intrinsics.areEqual(nativeLanguage, "") ? "1" : nativeLanguage;
        // languageInterConfig is the only ad setting here whose default is "0"; all the others
        // default to "1".
        ViewVisibilityKt.languageInterConfig = Intrinsics.areEqual(interLanguage, "") ? "0" : interLanguage;
        ViewVisibilityKt.introAdsConfig = Intrinsics.areEqual(nativeIntro, "") ? "1" : nativeIntro;
        ViewVisibilityKt.homeBannerConfig = Intrinsics.areEqual(bannerHome, "") ? "1" : bannerHome;
        ViewVisibilityKt.bombBannerConfig = Intrinsics.areEqual(bannerCollapBomb, "") ? "1" : bannerCollapBomb;
        ViewVisibilityKt.bombInterConfig = Intrinsics.areEqual(interBomb, "") ? "1" : interBomb;
        ViewVisibilityKt.setTimeBombBannerConfig = Intrinsics.areEqual(bannerCollapSetTimeBomb, "") ? "1" : bannerCollapSetTimeBomb;
        ViewVisibilityKt.gunBannerConfig = Intrinsics.areEqual(bannerCollapGun, "") ? "1" : bannerCollapGun;
        ViewVisibilityKt.gunInterConfig = Intrinsics.areEqual(interGun, "") ? "1" : interGun;
        ViewVisibilityKt.gunDetailBannerConfig = Intrinsics.areEqual(bannerCollapDetailGun, "") ? "1" : bannerCollapDetailGun;
        ViewVisibilityKt.taserInterConfig = Intrinsics.areEqual(interTaser, "") ? "1" : interTaser;
        ViewVisibilityKt.taserDetailBannerConfig = Intrinsics.areEqual(bannerCollapDetailTaser, "") ? "1" : bannerCollapDetailTaser;
        ViewVisibilityKt.onResumeConfig = Intrinsics.areEqual(onResume, "") ? "1" : onResume;
        // show_cmp defaults to "0", so with no remote value the consent step is skipped and splash
        // ads load at once.
        if (Intrinsics.areEqual(showCmp, "")) {
            showCmp = "0";
        }
        ViewVisibilityKt.showCmpConfig = showCmp;
        // consentStarted is set before branching, so a second call still rewrites the config
        // fields but starts no second consent flow or ad load.
        if (!this.activity.consentStarted) {
            this.activity.consentStarted = true;
            if (Intrinsics.areEqual(ViewVisibilityKt.showCmpConfig, "1")) {
                AdViewHolder adViewHolder = new AdViewHolder(this.activity);
                // Listener code 28 holds the holder and the splash activity; the update listener
                // and the error listener built below both wrap it.
                ConsentGatherListener consentGatherListener = new ConsentGatherListener(28, adViewHolder, this.activity);

                ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder((Activity) adViewHolder.activity)
                        .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();

                // Users are not tagged as under the age of consent. The debug settings take effect
                // only on a device whose hashed id is added as a test device.
                ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .setConsentDebugSettings(debugSettings)
                        .build();

                ConsentGatherListener consentGatherListener2 = new ConsentGatherListener(8, adViewHolder, consentGatherListener);
                ConsentErrorListener consentErrorListener = new ConsentErrorListener(consentGatherListener, 5);

                ConsentInformation consentInformation = (ConsentInformation) adViewHolder.consentInformation;
                // The UMP SDK calls consentGatherListener2 when the update succeeds and
                // consentErrorListener when it fails; both are built around consentGatherListener,
                // so either outcome reaches it.
                consentInformation.requestConsentInfoUpdate((Activity) adViewHolder.activity, consentRequestParameters, consentGatherListener2, consentErrorListener);
            } else {
                // When consent is off, the splash ads load directly and no consent form is shown.
                this.activity.loadSplashAds();
            }
        }
    }
}
