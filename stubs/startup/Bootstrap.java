// Stand-in for a renamed Firebase Crashlytics internal (its logger): debug logging under one tag. R8 merged
// it with other startup objects, so layout.LayoutNode also constructs one.
package startup;

import android.util.Log;

public final class Bootstrap {
    private static final String TAG = "FirebaseCrashlytics";

    public static final Bootstrap instance = new Bootstrap();

    public Bootstrap() {
    }

    public void log(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, throwable);
        }
    }
}
