/*
 * Robolectric tests that drive MainActivity and SettingActivity through their full setup lifecycle
 * and check what each screen shows, plays and starts. idle advances the main looper's fake clock
 * so that posted and delayed work runs, main builds a set-up MainActivity, and prefs opens the
 * package-named preferences file that the settings switches are stored in. The tests check the
 * typed intro label, the looping tune, which activity each button starts and with which extras and
 * request code, and that a settings result reveals two views once privacy options are required.
 * They also check how the settings rows read, flip and store their switches.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.ump.UserMessagingPlatform;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.ads.AdViewHolder;

/** The main screen and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MainAndSettingsTest {

    /**
     * Runs every task posted to the main looper within the given span of fake time, including
     * delayed ones whose time falls inside it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The file named after the package is the one the app keeps its flash, sound and vibrate
        // switches in, so the tests can seed and read it directly.
        return context.getSharedPreferences(context.getPackageName(), 4);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainTypesGetReadyThenShowsTheMenu() {
        MainActivity activity = main();
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());
        // After 600 ms the label holds only part of the intro, the five characters "Get\nR", so
        // this shows the text is typed in over time rather than set at once.
        idle(4 * 150);
        assertEquals("Get\nR", activity.binding.label.getText().toString());
        // A further 2000 ms lets the typing finish and the container be hidden.
        idle(2000);
        assertEquals("Get\nReady!", activity.binding.label.getText().toString());
        assertEquals(View.GONE, activity.binding.container.getVisibility());
    }

    @Test
    public void mainTuneLoopsOnceItIsPrepared() {
        // Gives every data source a 1000 ms duration with no preparation delay, so the shadow
        // player can prepare the tune the activity sets.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = main();
        // 100 ms lets the prepared callback run, and that callback starts the looping playback.
        idle(100);
        assertNotNull(activity.mediaPlayer);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
    }

    @Test
    public void categoryButtonsOpenTheItemListsAndSettingsOpensSettings() {
        MainActivity activity = main();
        View[] buttons = {activity.binding.icon, activity.binding.subtitle, activity.binding.background};
        // The where_from value each button must send, in the same order as buttons.
        int[] whereFrom = {123123, 456754, 987123};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult started =
                    shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(SelectIteamActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(whereFrom[i], started.intent.getIntExtra("where_from", 0));
            assertEquals(1, started.requestCode);
        }
        activity.binding.thumbnail.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertTrue(settings.intent.getBooleanExtra("isFromHome", false));
        assertEquals(1, settings.requestCode);
    }

    @Test
    public void resultsComeBackToTheMainScreen() {
        MainActivity activity = main();
        activity.binding.thumbnail.performClick();
        // The settings intent is kept so its result can be delivered back to the main screen
        // later.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Meanwhile the consent manager learns that privacy options are required.
        UserMessagingPlatform.setPrivacyOptionsForTest(true, null);
        try {
            new AdViewHolder(activity);
            assertEquals(View.GONE, activity.binding.extra.getVisibility());
            // The cancelled result is enough: once privacy options are required, it shows both the
            // extra view and the overlay.
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
            assertEquals(View.VISIBLE, activity.binding.extra.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.overlay.getVisibility());
        } finally {
            // Restores the consent flag and clears the static consent manager, so later tests do
            // not inherit either.
            UserMessagingPlatform.setPrivacyOptionsForTest(false, null);
            AppMediaKt.consentManager = null;
        }
    }

    @Test
    public void settingsRowsOpenLanguageFlipSwitchesOpenPolicyAndGoBack() {
        // Seeded before the activity is built, so the switches read these values when it is
        // created. KEY_VIBRATE is left unset, and the vibrate switch still starts checked.
        prefs().edit().putBoolean("KEY_FLASH", true).putBoolean("KEY_SOUND", false).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("isFromHome", false).putExtra("isFromTaser", true).putExtra("playMode", 2);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertTrue(activity.binding.switchFlash.isChecked());
        assertFalse(activity.binding.switchSound.isChecked());
        assertTrue(activity.binding.switchVibrate.isChecked());

        activity.binding.btnLanguage.performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("isFromHome", false));

        // 600 ms of fake time passes before each row click, so no two clicks arrive back to back.
        idle(600);
        activity.binding.btnFlash.performClick();
        assertFalse(activity.binding.switchFlash.isChecked());
        // The flip is written through to the value AppMediaKt reads, not only to the switch.
        assertFalse(AppMediaKt.isFlashOn(activity));
        idle(600);
        activity.binding.btnSound.performClick();
        assertTrue(activity.binding.switchSound.isChecked());
        assertTrue(AppMediaKt.isSoundOn(activity));
        idle(600);
        activity.binding.btnVibrate.performClick();
        assertFalse(activity.binding.switchVibrate.isChecked());
        // The read defaults to true, so false here proves the click stored the new value.
        assertFalse(prefs().getBoolean("KEY_VIBRATE", true));

        idle(600);
        activity.binding.btnPrivacy.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The privacy row opens the policy page with a VIEW intent rather than an activity of the
        // app.
        assertEquals("https://policy.example/home", browser.getDataString());

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
