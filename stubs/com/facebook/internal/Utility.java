// Stand-in for the Facebook SDK class Utility, with the members used: isWebUri, and u() (obfuscated):
// whether data processing is restricted for this app, which turns off report uploads. Nothing restricts it here.
package com.facebook.internal;

import android.net.Uri;

public final class Utility {
    public static boolean dataProcessingRestricted;

    private Utility() {
    }

    public static boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "fbstaging".equalsIgnoreCase(scheme);
    }

    public static boolean u() {
        return dataProcessingRestricted;
    }
}
