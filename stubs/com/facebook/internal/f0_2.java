// Stand-in for a Facebook SDK instrumentation file filter (obfuscated com.facebook.internal.f0): kind 1
// accepts crash-shield report files.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class f0_2 implements FilenameFilter {
    public static final String SHIELD_PREFIX = "shield_log_";

    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(SHIELD_PREFIX) && name.endsWith(".json");
    }
}
