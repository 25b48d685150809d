// Stand-in for a renamed Facebook SDK internal (SDK state and validation): which instrumentation features
// are on, and whether the SDK was initialized.
package sdkstate;

import com.facebook.FacebookException;

public final class SdkState {
    public static boolean crashShieldEnabled;
    public static boolean errorReportEnabled;
    public static boolean initialized;

    private SdkState() {
    }

    public static void checkInitialized() {
        if (!initialized) {
            throw new FacebookException("The SDK has not been initialized.");
        }
    }
}
