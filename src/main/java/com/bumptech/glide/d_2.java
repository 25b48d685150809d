package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.timebomb.prank.gunsimulator.sound.real.R;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AdViewHolder;
import model.BackgroundItem;
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;

/**
 * The app's shared state: the bomb, gun, horn and background lists, the bomb and gun picked for
 * the next screen, the settings switches and a few helpers. Despite the package it belongs to
 * the app, not to Glide.
 */
public final class d_2 {
    private static final String TAG = "AppMedia";

    /** The bomb picked on the select and see-more screens. */
    public static BombItem g;
    /** The gun picked on the select and see-more screens. */
    public static GunItem f;
    /** The consent manager, set once consent gathering has started. */
    public static AdViewHolder j;
    /** True when the last splash ad failed for another reason than no fill. */
    public static boolean h;

    private static final ArrayList<BombItem> BOMBS = new ArrayList<>();
    private static final ArrayList<GunItem> GUNS = new ArrayList<>();
    private static final ArrayList<GlideBombItem> HORNS = new ArrayList<>();
    private static final ArrayList<BackgroundItem> BACKGROUNDS = new ArrayList<>();

    static {
        int[] art = {R.drawable.nav_art_red, R.drawable.nav_art_green, R.drawable.nav_art_blue, R.drawable.nav_art_orange};
        for (int type = 1; type <= 7; type++) {
            BOMBS.add(new BombItem(type, art[type % art.length], R.raw.nav_bomb_explosion));
        }
        for (int type = 1; type <= 20; type++) {
            GUNS.add(new GunItem(type, art[type % art.length], R.raw.nav_gun_shot, R.raw.nav_gun_reload, R.raw.nav_gun_flash));
        }
        for (int i = 1; i <= 4; i++) {
            HORNS.add(new GlideBombItem("horn_" + i, art[i % art.length], R.drawable.nav_horn_pressed, art[i % art.length], art[(i + 2) % art.length]));
        }
        for (int drawable : art) {
            BACKGROUNDS.add(new BackgroundItem(drawable, drawable));
        }
        g = BOMBS.get(0);
        f = GUNS.get(0);
    }

    private d_2() {
    }

    /** The bomb list. */
    public static ArrayList<BombItem> q() {
        return BOMBS;
    }

    /** The gun list, types 1 to 20. */
    public static ArrayList<GunItem> r() {
        return GUNS;
    }

    /** The horn list; PlayActivity's HORN_TYPE is an index into it. */
    public static ArrayList<GlideBombItem> getHornList() {
        return HORNS;
    }

    /** The backgrounds offered on the gun and horn screens. */
    public static ArrayList<BackgroundItem> getBackgroundList() {
        return BACKGROUNDS;
    }

    /** The picked gun. */
    public static GunItem n() {
        return f;
    }

    /** Formats a time in milliseconds as minutes and seconds, "mm:ss". */
    public static String h(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The broken-screen image shown after an explosion. */
    public static int w() {
        return R.drawable.nav_broken_screen;
    }

    /** The broken-screen sound played with it. */
    public static int x() {
        return R.raw.nav_glass_break;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), 4);
    }

    /** The index of the chosen background (KEY_BACKGROUND), 0 when none was chosen. */
    public static int k(Context context) {
        return prefs(context).getInt("KEY_BACKGROUND", 0);
    }

    /** Whether the flash (torch) setting is on (KEY_FLASH). */
    public static boolean m(Context context) {
        return prefs(context).getBoolean("KEY_FLASH", true);
    }

    /** Whether the sound setting is on (KEY_SOUND). */
    public static boolean y(Context context) {
        return prefs(context).getBoolean("KEY_SOUND", true);
    }

    /** Whether the vibrate setting is on (KEY_VIBRATE). */
    public static boolean z(Context context) {
        return prefs(context).getBoolean("KEY_VIBRATE", true);
    }

    /** Logs the revenue an ad reported for the given ad unit. */
    public static void W(AdValue adValue, String adUnitId) {
        Log.d(TAG, "Paid event for " + adUnitId + ": " + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode() + ", precision " + adValue.getPrecisionType());
    }
}
