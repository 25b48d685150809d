/*
 * Mutable holder through which code shares a single MBSplashHandler reference.
 */
package app.splash;

import com.mbridge.msdk.out.MBSplashHandler;

public final class SplashHandlerHolder {
    public MBSplashHandler splashHandler;
}
