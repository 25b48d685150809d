package com.timebomb.prank.gunsimulator.sound.real;

import android.view.View;

import remoteconfig.RemoteConfig;

/**
 * The app's remote-config switches and view-visibility helpers. The String fields hold the ad
 * switches that SplashAdsHelper copies from the remote config; until then they keep the same
 * defaults it falls back to.
 */
public final class ViewVisibilityKt {
    /** show_cmp: "1" gathers consent before the splash ads. */
    public static String showCmpConfig = "0";
    /** ADS_SPLASH_2407 */
    public static String splashAdsConfig = "1";
    /** NATIVE_LANGUAGE_2407 */
    public static String languageNativeConfig = "1";
    /** INTER_LANGUAGE_2407 */
    public static String languageInterConfig = "0";
    /** NATIVE_INTRO_2407 */
    public static String introAdsConfig = "1";
    /** BANNER_HOME_2407 */
    public static String homeBannerConfig = "1";
    /** BANNER_COLLAP_BOMB_2407 */
    public static String bombBannerConfig = "1";
    /** INTER_BOMB_2407: "0" never, "1" always, N every N-th time. */
    public static String bombInterConfig = "1";
    /** BANNER_COLLAP_SET_TIME_BOMB_2407 */
    public static String setTimeBombBannerConfig = "1";
    /** BANNER_COLLAP_GUN_2407 */
    public static String gunBannerConfig = "1";
    /** INTER_GUN_2407: "0" never, "1" always, N every N-th time. */
    public static String gunInterConfig = "1";
    /** BANNER_COLLAP_DETAIL_GUN_2407 */
    public static String gunDetailBannerConfig = "1";
    /** INTER_TASER_2407: "0" never, "1" always, N every N-th time. */
    public static String taserInterConfig = "1";
    /** BANNER_COLLAP_DETAIL_TASER_2407 */
    public static String taserDetailBannerConfig = "1";
    /** ONRESUME_2407 */
    public static String onResumeConfig = "1";

    /**
     * Returns the remote-config value for key, asked of the remote-config stand-in with the
     * application as Context. A key that nobody set answers "", which makes the caller keep its
     * default.
     */
    public static String getRemoteConfigString(String key) {
        return RemoteConfig.getString(MyApplication.instance, key);
    }

    /** Hides the view without keeping its space (GONE). */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
