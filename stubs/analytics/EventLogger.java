// Stand-in for a renamed Firebase Crashlytics internal (the analytics event logger).
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle params, String name);
}
