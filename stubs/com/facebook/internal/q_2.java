// Stand-in for the Facebook SDK feature manager (obfuscated com.facebook.internal.q): a set of enabled
// features. With no server configuration here, none is enabled until the app enables it.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

public final class q_2 {
    public static final Set<p_2> enabledFeatures = EnumSet.noneOf(p_2.class);

    private q_2() {
    }

    /** Tells the callback whether the feature is enabled. */
    public static void a(o_2 callback, p_2 feature) {
        callback.p(c(feature));
    }

    public static boolean c(p_2 feature) {
        synchronized (enabledFeatures) {
            return enabledFeatures.contains(feature);
        }
    }
}
