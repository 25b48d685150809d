package app.prefs;

import android.content.SharedPreferences;

/**
 * The language preferences. Callers set prefs before saving.
 */
public final class PrefsHolder {
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static SharedPreferences prefs;

    private PrefsHolder() {
    }

    /** Stores the chosen language code. */
    public static void saveLanguage(String code) {
        prefs.edit().putString(KEY_LANGUAGE, code).apply();
    }
}
