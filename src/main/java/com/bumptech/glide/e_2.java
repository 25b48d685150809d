package com.bumptech.glide;

import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.MyApplication;

import remoteconfig.RemoteConfig;

/**
 * The app's remote-config switches and view-visibility helpers (not part of Glide). The String
 * fields hold the ad switches that SplashAdsHelper copies from the remote config; until then
 * they keep the same defaults it falls back to. The class also serves as a plain base class for
 * some layout nodes, so it stays public, non-final and without abstract members.
 */
public class e_2 {
    /** show_cmp: "1" gathers consent before the splash ads. */
    public static String c = "0";
    /** ADS_SPLASH_2407 */
    public static String d = "1";
    /** NATIVE_LANGUAGE_2407 */
    public static String f = "1";
    /** INTER_LANGUAGE_2407 */
    public static String g = "0";
    /** NATIVE_INTRO_2407 */
    public static String h = "1";
    /** BANNER_HOME_2407 */
    public static String i = "1";
    /** BANNER_COLLAP_BOMB_2407 */
    public static String j = "1";
    /** INTER_BOMB_2407: "0" never, "1" always, N every N-th time. */
    public static String k = "1";
    /** BANNER_COLLAP_SET_TIME_BOMB_2407 */
    public static String l = "1";
    /** BANNER_COLLAP_GUN_2407 */
    public static String m = "1";
    /** INTER_GUN_2407: "0" never, "1" always, N every N-th time. */
    public static String n = "1";
    /** BANNER_COLLAP_DETAIL_GUN_2407 */
    public static String o = "1";
    /** INTER_TASER_2407: "0" never, "1" always, N every N-th time. */
    public static String p = "1";
    /** BANNER_COLLAP_DETAIL_TASER_2407 */
    public static String q = "1";
    /** ONRESUME_2407 */
    public static String r = "1";

    /**
     * Returns the remote-config value for key, asked of the remote-config stand-in with the
     * application as Context. A key that nobody set answers "", which makes the caller keep its
     * default.
     */
    public static String k(String key) {
        return RemoteConfig.getString(MyApplication.instance, key);
    }

    /** Hides the view without keeping its space (GONE). */
    public static void l(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void u(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Sets the view's visibility to the given View constant. */
    public static void s(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
