// Stand-in for a relocated library lambda (obfuscated androidx.work.p): the feature callback that switches
// the error-report feature on when the feature manager says it is enabled (kind 17).
package androidx.work;

import com.facebook.internal.o_2;

import sdkstate.SdkState;

public final class p_2 implements o_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void p(boolean enabled) {
        if (enabled) {
            SdkState.errorReportEnabled = true;
        }
    }
}
