// Stand-in for the Facebook SDK's global state (obfuscated com.facebook.n): m marks the instrumentation as
// enabled, c is the application id.
package com.facebook;

public final class n_2 {
    public static boolean m;
    public static String c;

    private n_2() {
    }
}
