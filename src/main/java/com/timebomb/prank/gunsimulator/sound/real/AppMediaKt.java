package com.timebomb.prank.gunsimulator.sound.real;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AdViewHolder;
import model.BackgroundItem;
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;

/**
 * The app's shared state: the bomb, gun, horn and background lists, the bomb and gun picked for
 * the next screen, the settings switches and a few helpers.
 */
public final class AppMediaKt {
    private static final String TAG = "AppMedia";

    /** The bomb picked on the select and see-more screens. */
    public static BombItem selectedBomb;
    /** The gun picked on the select and see-more screens. */
    public static GunItem selectedGun;
    /** The consent manager, set once consent gathering has started. */
    public static AdViewHolder consentManager;
    /** True when the last splash ad failed for another reason than no fill. */
    public static boolean splashAdFailed;

    private static final ArrayList<BombItem> BOMBS = new ArrayList<>();
    private static final ArrayList<GunItem> GUNS = new ArrayList<>();
    private static final ArrayList<GlideBombItem> HORNS = new ArrayList<>();
    private static final ArrayList<BackgroundItem> BACKGROUNDS = new ArrayList<>();

    static {
        int[] bombs = {R.drawable.nav_bomb_1, R.drawable.nav_bomb_2, R.drawable.nav_bomb_3, R.drawable.nav_bomb_4,
                R.drawable.nav_bomb_5, R.drawable.nav_bomb_6, R.drawable.nav_bomb_7};
        int[] guns = {R.drawable.nav_gun_1, R.drawable.nav_gun_2, R.drawable.nav_gun_3, R.drawable.nav_gun_4,
                R.drawable.nav_gun_5, R.drawable.nav_gun_6, R.drawable.nav_gun_7, R.drawable.nav_gun_8,
                R.drawable.nav_gun_9, R.drawable.nav_gun_10, R.drawable.nav_gun_11, R.drawable.nav_gun_12,
                R.drawable.nav_gun_13, R.drawable.nav_gun_14, R.drawable.nav_gun_15, R.drawable.nav_gun_16,
                R.drawable.nav_gun_17, R.drawable.nav_gun_18, R.drawable.nav_gun_19, R.drawable.nav_gun_20};
        int[] horns = {R.drawable.nav_horn_1, R.drawable.nav_horn_2, R.drawable.nav_horn_3, R.drawable.nav_horn_4};
        int[] hornsDown = {R.drawable.nav_horn_1_down, R.drawable.nav_horn_2_down, R.drawable.nav_horn_3_down,
                R.drawable.nav_horn_4_down};
        int[] backgrounds = {R.drawable.nav_background_1, R.drawable.nav_background_2, R.drawable.nav_background_3,
                R.drawable.nav_background_4};
        for (int type = 1; type <= bombs.length; type++) {
            BOMBS.add(new BombItem(type, bombs[type - 1], R.raw.nav_bomb_explosion));
        }
        for (int type = 1; type <= guns.length; type++) {
            GUNS.add(new GunItem(type, guns[type - 1], R.raw.nav_gun_shot, R.raw.nav_gun_reload, R.raw.nav_gun_flash));
        }
        for (int i = 0; i < horns.length; i++) {
            HORNS.add(new GlideBombItem("horn_" + (i + 1), horns[i], hornsDown[i], horns[i]));
        }
        for (int drawable : backgrounds) {
            BACKGROUNDS.add(new BackgroundItem(drawable, drawable));
        }
        selectedBomb = BOMBS.get(0);
        selectedGun = GUNS.get(0);
    }

    private AppMediaKt() {
    }

    /** The bomb list. */
    public static ArrayList<BombItem> getBombList() {
        return BOMBS;
    }

    /** The gun list, types 1 to 20. */
    public static ArrayList<GunItem> getGunList() {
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

    /** The picked bomb. */
    public static BombItem getSelectedBomb() {
        return selectedBomb;
    }

    /** The picked gun. */
    public static GunItem getSelectedGun() {
        return selectedGun;
    }

    /** Formats a time in milliseconds as minutes and seconds, "mm:ss". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The broken-screen image shown after an explosion. */
    public static int getBrokenScreenImage() {
        return R.drawable.nav_broken_screen;
    }

    /** The broken-screen sound played with it. */
    public static int getBrokenScreenSound() {
        return R.raw.nav_glass_break;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
    }

    /** The index of the chosen background (KEY_BACKGROUND), 0 when none was chosen. */
    public static int getSelectedBackground(Context context) {
        return prefs(context).getInt("KEY_BACKGROUND", 0);
    }

    /** Whether the flash (torch) setting is on (KEY_FLASH). */
    public static boolean isFlashOn(Context context) {
        return prefs(context).getBoolean("KEY_FLASH", true);
    }

    /** Whether the sound setting is on (KEY_SOUND). */
    public static boolean isSoundOn(Context context) {
        return prefs(context).getBoolean("KEY_SOUND", true);
    }

    /** Whether the vibrate setting is on (KEY_VIBRATE). */
    public static boolean isVibrateOn(Context context) {
        return prefs(context).getBoolean("KEY_VIBRATE", true);
    }

    /** Logs the revenue an ad reported for the given ad unit. */
    public static void logPaidEvent(AdValue adValue, String adUnitId) {
        Log.d(TAG, "Paid event for " + adUnitId + ": " + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode() + ", precision " + adValue.getPrecisionType());
    }
}
