// Stand-in for the Facebook SDK feature manager's features (obfuscated com.facebook.internal.p).
package com.facebook.internal;

public enum p_2 {
    CrashReport,
    ErrorReport,
    CrashShield,
    ThreadCheck
}
