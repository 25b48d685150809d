package locale;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.timebomb.prank.gunsimulator.sound.real.MyApplication;

import java.util.Locale;

/**
 * Applies the app language: the default locale of the process and the configuration of the
 * application's resources, so screens created afterwards show their texts in that language.
 */
public final class LanguageManager {
    private LanguageManager() {
    }

    /** Makes the given language code (e.g. "en", "hi") the app language. */
    public static void setLanguage(String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        MyApplication app = MyApplication.instance;
        if (app != null) {
            Resources resources = app.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /** The code of the language in use. */
    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
