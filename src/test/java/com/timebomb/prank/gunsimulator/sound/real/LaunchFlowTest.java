/*
 * Drives the app's launch screens under Robolectric and checks where each one leads. The splash
 * activity reads remote-config defaults and handles a failed app-open ad or a consent step. It
 * then starts the language picker, or the main screen once a language is saved. The picker tests
 * cover selection, saving to the shared preferences file, locale application and the different
 * exits on a first start versus from settings, and the intro test pages through to main. Tests
 * share static flags in ViewVisibilityKt and AppMediaKt and the static DeviceCheck click guard,
 * and work the activities post to the main looper runs only when a test idles it.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.core.language.SelectLanguageView;
import com.timebomb.prank.gunsimulator.sound.real.activity.IntroActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import app.prefs.PrefsHolder;
import app.util.DeviceCheck;
import remoteconfig.RemoteConfig;

/** The launch flow: splash, language picker, intro, main, and a second start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Captured when JUnit builds the test instance, which it does once per test method and before
     * the test body runs, so restoreLocale can put back the locale each test started with.
     */
    private final Locale startLocale = Locale.getDefault();
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        // Tests read the saved language back from this file under PrefsHolder.KEY_LANGUAGE, and
        // the second-start test seeds it there.
        prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // DeviceCheck's click guard is static, and the clock restarts in every test.
        Field clicked = DeviceCheck.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        // The target is null because the field is static; resetting it to false keeps a guard left
        // set by an earlier test from swallowing this test's first click.
        clicked.setBoolean(null, false);
    }

    @After
    public void restoreLocale() {
        // Applying a language calls Locale.setDefault, which is JVM-wide, so without this a picked
        // language would leak into later tests.
        Locale.setDefault(startLocale);
    }

    private static void idle() {
        // Robolectric's paused main looper runs posted work only when told, so results the
        // activities post appear only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() drives the activity through create, start, resume and visible. An isFromHome extra
     * of true marks it as opened from settings and false as a first start, which changes how back,
     * the left button and apply behave.
     */
    private static LanguageActivity language(boolean fromSettings) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("isFromHome", fromSettings);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private static void tapRow(LanguageActivity activity, int position) {
        // The SelectLanguageView holds its rows in its first child, so child 0 is cast to that
        // RecyclerView.
        RecyclerView list = (RecyclerView) activity.getBinding().languageList.getChildAt(0);
        list.measure(0, 0);
        // Measuring and laying the list out in a 1080 by 10000 box binds its rows, so
        // findViewHolderForAdapterPosition can return the holder at position; on an unlaid list it
        // would return null and the click line would throw.
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Flushes whatever the row click posted before the caller asserts on it.
        idle();
    }

    @Test
    public void splashTakesTheRemoteDefaultsFailsItsAdAndOpensTheLanguagePicker() {
        // Set to 1 first so the assertion after setup shows the splash overwrote it with the
        // remote default 0.
        ViewVisibilityKt.languageInterConfig = "1";
        // Starts true so the check after idle() shows the splash run turned it to false.
        AppMediaKt.splashAdFailed = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // These three are set during setup, before any looper work: the language interstitial
        // defaults to 0, splash ads to 1 and consent to 0.
        assertEquals("0", ViewVisibilityKt.languageInterConfig);
        assertEquals("1", ViewVisibilityKt.splashAdsConfig);
        assertEquals("0", ViewVisibilityKt.showCmpConfig);
        idle();
        // The app-open ad answered "No fill.".
        assertFalse(AppMediaKt.splashAdFailed);
        // With no language saved, the splash starts the picker rather than main and finishes
        // itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName(context, LanguageActivity.class), next.getComponent());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showCmpSetInTheRemoteConfigGathersConsentBeforeTheSplashGoesOn() {
        // Seeding show_cmp in the remote-config preferences file makes the splash read 1 instead
        // of the default 0; commit writes synchronously, so the value is in place before the
        // splash is built.
        context.getSharedPreferences(RemoteConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("show_cmp", "1").commit();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals("1", ViewVisibilityKt.showCmpConfig);
            // With consent on, setup creates the consent manager before any looper work runs.
            assertNotNull(AppMediaKt.consentManager);
            idle();
            // Once the queued consent work runs, ads may be requested and the splash goes on to
            // the picker as in the plain case.
            assertTrue(AppMediaKt.consentManager.canRequestAds());
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(new ComponentName(context, LanguageActivity.class), next.getComponent());
        } finally {
            // Both are static and read by other tests, so they go back to their defaults whether
            // the assertions pass or fail.
            ViewVisibilityKt.showCmpConfig = "0";
            AppMediaKt.consentManager = null;
        }
    }

    @Test
    public void pickerListsTwelveLanguagesAndApplyWithoutAPickOnlyAsks() {
        LanguageActivity activity = language(false);
        RecyclerView list = (RecyclerView) activity.getBinding().languageList.getChildAt(0);
        assertEquals(12, list.getAdapter().getItemCount());

        // Apply with no row picked only shows a toast: no language is saved and no screen is
        // started.
        activity.findViewById(R.id.btnToolbarRight).performClick();
        assertEquals(context.getString(R.string.please_select_languages_before_apply), ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString(PrefsHolder.KEY_LANGUAGE, null));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // On a first start neither back nor the left button leaves the picker.
        activity.findViewById(R.id.btnToolbarLeft).performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickingARowAndApplyingSavesAndAppliesItAndOpensTheIntro() {
        LanguageActivity activity = language(false);
        // Selecting position 1 records its code, "hi", on the toolbar at once, before apply.
        tapRow(activity, 1);
        SelectLanguageView view = activity.getBinding().languageList;
        assertEquals(1, view.getPositionSelected());
        assertEquals("hi", activity.getBinding().toolbar.languageCode);
        // The native ad failed over the stand-in and its container was emptied.
        assertEquals(0, activity.getBinding().flNative.getChildCount());

        // Apply saves the code to the preferences, sets the JVM default locale and the app
        // resources' configuration, then starts the intro because this is a first start.
        activity.findViewById(R.id.btnToolbarRight).performClick();
        assertEquals("hi", prefs.getString(PrefsHolder.KEY_LANGUAGE, null));
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(context, IntroActivity.class), next.getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickerOpenedFromSettingsClosesOnBackAndLeftAndAppliesIntoAFreshMain() {
        // Opened from settings, back and the left button each finish the picker, unlike on a first
        // start.
        LanguageActivity back = language(true);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        LanguageActivity left = language(true);
        left.findViewById(R.id.btnToolbarLeft).performClick();
        assertTrue(left.isFinishing());

        LanguageActivity activity = language(true);
        // Row 3 carries "fr"; from settings, apply leads to main rather than the intro.
        tapRow(activity, 3);
        activity.findViewById(R.id.btnToolbarRight).performClick();
        assertEquals("fr", prefs.getString(PrefsHolder.KEY_LANGUAGE, null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(context, MainActivity.class), next.getComponent());
        // NEW_TASK with CLEAR_TASK clears the existing task, so no screen built under the old
        // language stays on the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void introPagesOnWithNextHidesItsFailedAdAndEndsInMainAsANewTask() {
        // Turns the intro ad slot on, so the test can see it hidden after its load fails.
        ViewVisibilityKt.introAdsConfig = "1";
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Advances the main looper's clock by one second and runs the tasks due by then, after
        // which the failed ad's bottom view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.viewAdsBottom).getVisibility());

        ViewPager2 pager = activity.findViewById(R.id.vgIntro);
        // Three pages: each tap of next moves one page forward, and the tap on the last page opens
        // main instead.
        assertEquals(3, pager.getAdapter().getItemCount());
        View next = activity.findViewById(R.id.txtNextBottom);
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // Nothing is started before the tap on the last page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        next.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(context, MainActivity.class), main.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondStartAppliesTheSavedLanguageAndGoesStraightToMain() {
        prefs.edit().putString(PrefsHolder.KEY_LANGUAGE, "es").commit();
        ((MyApplication) context).onCreate();
        assertEquals("es", Locale.getDefault().getLanguage());

        // With a language already saved, the splash skips the picker and intro and opens main
        // directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName(context, MainActivity.class), next.getComponent());
    }
}
