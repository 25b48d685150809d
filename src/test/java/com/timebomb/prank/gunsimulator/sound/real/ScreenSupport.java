package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import app.util.DeviceCheck;

/** What the gun and horn screen tests share: the clock, clicks, touches and the torch camera. */
final class ScreenSupport {
    private ScreenSupport() {
    }

    /**
     * Sounds that prepare, and a click guard that lets the next click through: DeviceCheck keeps the
     * time of the last click in a static field while the clock starts over in every test, so time
     * passes until the guard accepts a click again.
     */
    static Context prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        do {
            idle(DeviceCheck.CLICK_INTERVAL_MS);
        } while (!DeviceCheck.isClickAllowed());
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Leaves the click guard open for the next test class, whose clock starts over and which may not
     * wait for it (the guard would otherwise hold this test's last click time).
     */
    static void openClickGuard() {
        try {
            Field clicked = DeviceCheck.class.getDeclaredField("clicked");
            clicked.setAccessible(true);
            clicked.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A click the real guard accepts, coming a full click interval after the previous one. */
    static void click(View view) {
        idle(DeviceCheck.CLICK_INTERVAL_MS);
        view.performClick();
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    static void addTorchCamera(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    }

    static boolean torchOn(Context context) {
        try {
            return shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /** Back shows the rating dialog and stays; once the user has rated, back leaves. */
    static void checkBackAsksForARatingFirst(Activity activity, View back) {
        back.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply();
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
