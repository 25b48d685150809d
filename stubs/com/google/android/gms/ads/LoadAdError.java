// Stand-in for the Google Mobile Ads SDK class LoadAdError: the error handed to load callbacks.
// NO_FILL builds the error every stand-in load ends with when no ad can be fetched (no network here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    /** The answer to every load of this stand-in, which has no network to fetch ads from. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN, null);
    }
}
