// Stand-in for the dktlib (com.dktlib.ironsourcelib) Kotlin object ApplovinUtil, as its obfuscated members
// are read: b is the object's single instance, c the process-wide "an ad was clicked" flag.
package com.dktlib.ironsourcelib;

public final class ApplovinUtil {
    public static final ApplovinUtil b = new ApplovinUtil();
    public static boolean c;

    private ApplovinUtil() {
    }
}
