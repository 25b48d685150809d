package com.timebomb.prank.gunsimulator.sound.real;

import android.app.Application;

import app.prefs.PrefsHolder;
import locale.LanguageManager;

/**
 * The application. It keeps itself reachable for helpers that need a Context outside a screen,
 * and holds the process-wide gun state.
 */
public class MyApplication extends Application {
    /** Rounds in a full magazine; a reload refills the gun to this. */
    public static final int FULL_MAGAZINE = 10;

    public static MyApplication instance;

    public static int initFlag;
    public static int appCode;
    public static int sessionCount;
    public static int state;

    /** Rounds left in the gun. */
    public static int ammoCount = FULL_MAGAZINE;
    /** Time of the last empty pull that opened the reload screen. */
    public static long lastClickTime;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The language saved by the language picker is the app language from the start.
        String language = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString(PrefsHolder.KEY_LANGUAGE, null);
        if (language != null) {
            LanguageManager.setLanguage(language);
        }
    }
}
