// Stand-in for a Facebook SDK setting (obfuscated com.facebook.g0): c() tells whether automatic logging is
// enabled. Off until the app turns it on.
package com.facebook;

public final class g0_2 {
    public static boolean autoLogEnabled;

    private g0_2() {
    }

    public static boolean c() {
        return autoLogEnabled;
    }
}
