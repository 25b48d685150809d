// Stand-in for the Facebook SDK feature manager's callback (obfuscated com.facebook.internal.o): told
// whether a feature is enabled.
package com.facebook.internal;

public interface o_2 {
    void p(boolean enabled);
}
