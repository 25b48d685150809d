/*
 * Checks the real start path. The application class is MyApplication, and the package's launch
 * intent targets SplashActivity. After the looper idles, the splash starts LanguageActivity,
 * finishes itself, and the picker's window is shown.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the manifest's launcher activity, run as a user's tap on the icon runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsSplashAndReachesTheLanguagePicker() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof MyApplication);
        // The intent comes from the package manager, so the test fails if the manifest's launcher
        // entry moves off the splash.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the tasks that are due now on the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName(context, LanguageActivity.class), next.getComponent());
        assertTrue(splash.isFinishing());
        // The picker is built from the intent the splash sent, so it gets the extras the app gives
        // it.
        Activity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        assertTrue(language.getWindow().getDecorView().isShown());
    }
}
