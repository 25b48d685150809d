/*
 * Robolectric tests for the rating dialog's show rules and for the paths each star rating leads
 * to. The dialog keeps its state in the "RatingDialog" preferences: session_count, rated and
 * rate_5. setUp clears the static click flag in DeviceCheck so that the first click of each test
 * is accepted. leave presses back on a host and returns the rating dialog it shows, and rate taps
 * a star and then the rate button. Ratings of 2 and 3 lead to a feedback form that sends mail, 4
 * and 5 try the in-app review and then the store, and "maybe later" finishes each host and
 * releases its sensor or player.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.rating.RatingConfig;
import app.rating.RatingDialog;
import app.util.DeviceCheck;

/** The rating dialog and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class RatingFlowTest {
    private Context context;
    private SharedPreferences ratingPrefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        ratingPrefs = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
        // Every sound gets a 200 ms duration, so players the hosts create can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The click flag is static and survives from earlier tests while the fake clock starts
        // over, so it is reset here or this test's clicks could be refused.
        Field clicked = DeviceCheck.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingBomActiveActivity bombSetting() {
        return Robolectric.buildActivity(SettingBomActiveActivity.class).setup().get();
    }

    /** Leaves the host with back and returns the rating dialog it shows. */
    private static RatingDialog leave(android.app.Activity host) {
        host.onBackPressed();
        idle();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        // Back must show the dialog rather than leave, otherwise the cast dialog would be one left
        // over from earlier.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the given star, then the rate button. */
    private static void rate(RatingDialog dialog, int stars) {
        BaseRatingBar bar = dialog.findViewById(R.id.dialog_rating_rating_bar);
        // Stars are counted from 1 and children from 0, so 2 stars taps child 1.
        bar.getChildAt(stars - 1).performClick();
        // rateCount confirms the tap registered before the rate button is pressed.
        assertEquals(stars, dialog.rateCount);
        dialog.findViewById(R.id.btnRate).performClick();
        // Lets the work posted by the rate button run before the test looks at what it opened.
        idle();
    }

    @Test
    public void dialogFollowsItsSessionDayNeverAndRatedRules() {
        SettingBomActiveActivity host = bombSetting();
        RatingConfig config = new RatingConfig(host);
        // With a session limit of 3 and no day limit, the first two show calls stay hidden and the
        // third shows the dialog, after which the stored count reads 1.
        config.sessionLimit = 3;
        config.dayLimit = 0;
        config.alwaysShow = false;
        RatingDialog dialog = new RatingDialog(host, config);
        dialog.show();
        assertFalse(dialog.isShowing());
        dialog.show();
        assertFalse(dialog.isShowing());
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(1, ratingPrefs.getInt("session_count", 0));
        dialog.dismiss();

        // Too few days since the first run: the count goes 2, 3, 2 and the dialog stays hidden.
        config.dayLimit = 1;
        RatingDialog tooEarly = new RatingDialog(host, config);
        for (int i = 0; i < 3; i++) {
            tooEarly.show();
        }
        assertFalse(tooEarly.isShowing());
        assertEquals(2, ratingPrefs.getInt("session_count", 0));

        // "Never" stops the counting for good.
        dialog.findViewById(R.id.dialog_rating_button_negative).performClick();
        config.dayLimit = 0;
        RatingDialog never = new RatingDialog(host, config);
        for (int i = 0; i < 3; i++) {
            never.show();
        }
        assertFalse(never.isShowing());
        assertEquals(2, ratingPrefs.getInt("session_count", 0));

        // The host's own dialog (session limit 1) shows until the app is rated; alwaysShow overrides.
        ratingPrefs.edit().putBoolean("rated", true).commit();
        config.sessionLimit = 1;
        RatingDialog rated = new RatingDialog(host, config);
        rated.show();
        assertFalse(rated.isShowing());
        // alwaysShow shows the dialog even though rated is true.
        config.alwaysShow = true;
        RatingDialog always = new RatingDialog(host, config);
        always.show();
        assertTrue(always.isShowing());
    }

    @Test
    public void lowRatingOpensTheFeedbackFormThatCountsRefusesBlankAndMailsSupport() {
        SettingBomActiveActivity host = bombSetting();
        RatingDialog rating = leave(host);
        rate(rating, 2);
        // A 2-star rating closes the rating dialog and opens the feedback form, which carries the
        // same rating and the app name.
        assertFalse(rating.isShowing());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(2f, ((RatingBar) form.findViewById(R.id.dialog_rating_rating_bar)).getRating(), 0f);
        assertEquals(context.getString(R.string.app_name), ((TextView) form.findViewById(R.id.tvAppName)).getText().toString());
        // Submitting an empty body shows a toast and leaves the form open.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Feedback cannot be left blank", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        form.findViewById(R.id.btnCancel).performClick();
        assertFalse(form.isShowing());

        rate(leave(host), 3);
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.body)).setText("Too loud");
        // The counter shows the body's length against its limit: "Too loud" is 8 characters,
        // giving "8/500".
        assertEquals("8/500", ((TextView) second.findViewById(R.id.count)).getText().toString());
        second.findViewById(R.id.btnSubmit).performClick();
        assertFalse(second.isShowing());
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail is wrapped in a chooser, and its mailto: selector limits the choice to mail
        // apps.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Too loud", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("mailto:", mail.getSelector().getDataString());
        // Sending feedback does not mark the app as rated.
        assertFalse(ratingPrefs.getBoolean("rated", false));
    }

    @Test
    public void highRatingTriesTheReviewThenOpensTheStoreAndIsNotAskedAgain() {
        SettingBomActiveActivity host = bombSetting();
        rate(leave(host), 5);
        // No store app here: the in-app review fails and nothing opens.
        assertFalse(ratingPrefs.getBoolean("rate_5", true));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(ratingPrefs.getBoolean("rated", false));

        // A 4-star rating skips straight to the store and marks the app rated.
        rate(leave(host), 4);
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(ratingPrefs.getBoolean("rated", false));
        // After these two ratings the package-named preferences hold KEY_RATE as 2.
        assertEquals(2, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("KEY_RATE", 0));

        Dialog last = ShadowDialog.getLatestDialog();
        host.onBackPressed();
        // Once the app is rated, back opens no new dialog and the host finishes.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertTrue(host.isFinishing());
    }

    @Test
    public void maybeLaterFinishesGunHornAndBombSetting() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer must exist for the shake row to register the gun screen as a sensor
        // listener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActiveGunActivity gun = Robolectric.buildActivity(ActiveGunActivity.class,
                new Intent(context, ActiveGunActivity.class).putExtra("reload", false)).setup().get();
        gun.binding.shakeRow.performClick();
        assertTrue(shadowOf(sensors).hasListener(gun));
        RatingDialog dialog = leave(gun);
        dialog.findViewById(R.id.btnLate).performClick();
        assertTrue(gun.isFinishing());
        // Finishing through "maybe later" also unregisters the shake listener.
        assertFalse(shadowOf(sensors).hasListener(gun));
        assertFalse(dialog.isShowing());

        PlayActivity horn = Robolectric.buildActivity(PlayActivity.class,
                new Intent(context, PlayActivity.class).putExtra("HORN_TYPE", 0)).setup().get();
        leave(horn).findViewById(R.id.btnLate).performClick();
        assertTrue(horn.isFinishing());
        // The horn screen's player is left stopped, not just the screen finished.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(horn.mediaPlayer).getState());

        SettingBomActiveActivity bomb = bombSetting();
        leave(bomb).findViewById(R.id.btnLate).performClick();
        assertTrue(bomb.isFinishing());
    }
}
