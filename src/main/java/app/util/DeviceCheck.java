package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.timebomb.prank.gunsimulator.sound.real.MyApplication;

/**
 * Click guard shared by the screens, and the network check.
 */
public final class DeviceCheck {
    /** Clicks closer together than this are ignored. */
    public static final long CLICK_INTERVAL_MS = 500L;

    private static boolean clicked;
    private static long lastClickTime;

    private DeviceCheck() {
    }

    /**
     * Returns true and remembers the time when no accepted click happened in the last
     * CLICK_INTERVAL_MS; returns false for a click that comes too soon after the previous one.
     */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        clicked = true;
        lastClickTime = now;
        return true;
    }

    /** True when the device has a connected network. */
    public static boolean isInternetAvailable() {
        MyApplication app = MyApplication.instance;
        if (app == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
