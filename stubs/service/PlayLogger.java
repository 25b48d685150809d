// Stand-in for Play Review's internal logger (a renamed copy of a Play Core internal class, no
// public name): formats "prefix : message" lines for the "PlayCore" log tag.
package service;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayLogger {
    public final String prefix;

    public PlayLogger(String tag) {
        this.prefix = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void log(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }

    public static String format(String prefix, String message, Object[] args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                message = message + " [" + java.util.Arrays.toString(args) + "]";
            }
        }
        return prefix + " : " + message;
    }
}
