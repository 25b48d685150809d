// Stand-in for WorkManager's androidx.work.Logger (WorkManager is on Google Maven only): prefixed tags and debug logging.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        withPrefix.append(tag.length() > room ? tag.substring(0, room) : tag);
        return withPrefix.toString();
    }

    public static Logger get() {
        return INSTANCE;
    }

    /** Logs a debug message. */
    public void u(String tag, String message) {
        Log.d(tag, message);
    }
}
