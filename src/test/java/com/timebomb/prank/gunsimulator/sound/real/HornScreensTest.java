/*
 * Robolectric tests drive the horn screen (PlayActivity) and the recharge screen
 * (RechargeActivity) with touches and clicks, then check views, the media player, the torch, the
 * vibrator and the intents the screens start. Each test begins with ScreenSupport.prepare and ends
 * with ScreenSupport.openClickGuard. The horn helper builds a fully set-up PlayActivity for one
 * horn type. Two kinds of waiting are used. The strobe is checked with real sleeps plus
 * main-looper idling, because its torch and vibrator effects are read before idling and its flash
 * view after it. The charge timer and animations are checked by advancing the looper clock with
 * idle(millis).
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.timebomb.prank.gunsimulator.sound.real.ScreenSupport.addTorchCamera;
import static com.timebomb.prank.gunsimulator.sound.real.ScreenSupport.click;
import static com.timebomb.prank.gunsimulator.sound.real.ScreenSupport.idle;
import static com.timebomb.prank.gunsimulator.sound.real.ScreenSupport.torchOn;
import static com.timebomb.prank.gunsimulator.sound.real.ScreenSupport.touch;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import app.util.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityPlayBinding;
import app.binding.ActivityRechargeBinding;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;


import model.GlideBombItem;

/** The horn (taser) and recharge screens. */
@RunWith(RobolectricTestRunner.class)
public class HornScreensTest {
    /**
     * Context returned by ScreenSupport.prepare. Tests use it for shared preferences, system
     * services and the fake torch camera, so it must be set before any activity is built.
     */
    private Context context;

    @Before
    public void setUp() {
        context = ScreenSupport.prepare();
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failed one, so the click guard that click() and the
        // screens rely on is open again for the next test.
        ScreenSupport.openClickGuard();
    }

    /**
     * Builds, creates, starts and resumes a PlayActivity, so getBinding() is usable at once. The
     * HORN_TYPE extra indexes getHornList(): horn(1) shows item 1, as the first test asserts.
     */
    private static PlayActivity horn(int type) {
        return Robolectric.buildActivity(PlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("HORN_TYPE", type))
                .setup().get();
    }

    @Test
    public void holdingTheHornSoundsStrobesAndVibratesAndReleasingStopsIt() throws Exception {
        // The torch camera must be registered before the activity is built, or the screen has no
        // torch to find.
        addTorchCamera(context);
        PlayActivity activity = horn(1);
        ActivityPlayBinding b = activity.getBinding();
        GlideBombItem item = AppMediaKt.getHornList().get(1);
        assertEquals(item, activity.horn);
        // Before any touch, the horn shows its static up image, not the animation.
        assertEquals(item.upRes, shadowOf(b.hornView.getBackground()).getCreatedFromResId());

        // Pressing starts the flash mode, swaps the background to a running AnimationDrawable and
        // starts the sound, which loops.
        touch(b.hornView, MotionEvent.ACTION_DOWN);
        assertTrue(activity.isCheckFlash);
        assertTrue(b.hornView.getBackground() instanceof AnimationDrawable);
        assertNotNull(activity.hornAnimation);
        assertTrue(activity.hornAnimation.isRunning());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        boolean flashShown = false;
        boolean torchLit = false;
        boolean vibrated = false;
        // Polls for up to one second of real time and stops early once all three effects have been
        // seen. The torch and the vibrator are read before idling, while the flash view is read
        // after idling, so work posted to the main looper has run.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end && !(flashShown && torchLit && vibrated)) {
            Thread.sleep(20);
            torchLit |= torchOn(context);
            // Each vibration pulse lasts half a strobe period. With a STROBE_MILLIS of 100, for
            // example, the expected reading would be 50.
            vibrated |= shadowOf(vibrator).getMilliseconds() == DispatchRunnable.STROBE_MILLIS / 2;
            shadowOf(Looper.getMainLooper()).idle();
            flashShown |= b.flashView.getVisibility() == View.VISIBLE;
        }
        assertTrue(flashShown);
        assertTrue(torchLit);
        assertTrue(vibrated);

        // Releasing clears the flash flag, stops the sound and puts the up image back at once.
        touch(b.hornView, MotionEvent.ACTION_UP);
        assertFalse(activity.isCheckFlash);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(item.upRes, shadowOf(b.hornView.getBackground()).getCreatedFromResId());
        // Waits three strobe periods of real time so a strobe tick already running can end, then
        // idles 200 ms for posted hides. Only then are the flash view and the torch checked.
        Thread.sleep(3 * DispatchRunnable.STROBE_MILLIS);
        idle(200);
        assertEquals(View.GONE, b.flashView.getVisibility());
        assertFalse(torchOn(context));
    }

    @Test
    public void noTorchSoundOrVibrationWhenTheyAreOff() throws Exception {
        addTorchCamera(context);
        // Mode 4 is Context.MODE_MULTI_PROCESS, and the file is named after the package. apply()
        // updates the in-memory values at once, so the PlayActivity built next already reads all
        // three switches as off.
        context.getSharedPreferences(context.getPackageName(), 4).edit().putBoolean("KEY_FLASH", false)
                .putBoolean("KEY_SOUND", false).putBoolean("KEY_VIBRATE", false).apply();
        PlayActivity activity = horn(0);
        ActivityPlayBinding b = activity.getBinding();
        touch(b.hornView, MotionEvent.ACTION_DOWN);
        // With sound off, the player exists but is never started.
        assertFalse(activity.mediaPlayer.isPlaying());
        boolean torchLit = false;
        long end = System.currentTimeMillis() + 400;
        // There is no early exit here. The torch must stay dark for the whole 400 ms window, not
        // just at one moment.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            torchLit |= torchOn(context);
            shadowOf(Looper.getMainLooper()).idle();
        }
        touch(b.hornView, MotionEvent.ACTION_UP);
        assertFalse(torchLit);
        // A zero total on the vibrator shadow means no vibration was requested at any point.
        assertEquals(0L, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void anEmptyBatteryStopsTheHornAndOpensRechargeUntilItReturns() {
        // silent: the player stand-in cannot loop a sound through a long idle
        context.getSharedPreferences(context.getPackageName(), 4).edit().putBoolean("KEY_SOUND", false).apply();
        PlayActivity activity = horn(0);
        ActivityPlayBinding b = activity.getBinding();
        touch(b.hornView, MotionEvent.ACTION_DOWN);
        // Stops one tick short of a full charge, so the horn must still be firing. With a
        // CHARGE_MILLIS of 5000 and a tick of 500, for example, this would reach 4500, and the
        // next step would reach 5050, past the empty point.
        idle(PlayActivity.CHARGE_MILLIS - PlayActivity.CHARGE_TICK_MILLIS);
        assertTrue(activity.isCheckFlash);
        idle(PlayActivity.CHARGE_TICK_MILLIS + 50);
        assertFalse(activity.isCheckFlash);
        assertFalse(activity.isActive);
        // The test expects needsRecharge to be already cleared once the recharge screen has been
        // started for a result.
        assertFalse(activity.needsRecharge);
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(recharge);
        assertEquals(RechargeActivity.class.getName(), recharge.intent.getComponent().getClassName());
        assertEquals(PlayActivity.REQUEST_RECHARGE, recharge.requestCode);
        // The finger is still down from before the charge ran out, so it is lifted before the
        // result arrives.
        touch(b.hornView, MotionEvent.ACTION_UP);

        // Delivering RESULT_RECHARGED under REQUEST_RECHARGE makes the screen active again. One
        // tick after a new press shows it firing again.
        shadowOf(activity).receiveResult(recharge.intent, PlayActivity.RESULT_RECHARGED, null);
        assertTrue(activity.isActive);
        touch(b.hornView, MotionEvent.ACTION_DOWN);
        idle(PlayActivity.CHARGE_TICK_MILLIS + 50);
        assertTrue(activity.isCheckFlash);
        touch(b.hornView, MotionEvent.ACTION_UP);
    }

    @Test
    public void aFinishedSoundBringsBackTheIdleHorn() {
        PlayActivity activity = horn(2);
        ActivityPlayBinding b = activity.getBinding();
        touch(b.hornView, MotionEvent.ACTION_DOWN);
        // Clears the pressed flag as a release would, so the completion callback sees the horn as
        // no longer held.
        activity.isCheckFlash = false;
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        // Lets the UI work that the completion listener posts run before the checks.
        idle(10);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(activity.hornAnimation.isRunning());
        assertEquals(activity.horn.upRes, shadowOf(b.hornView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void rechargeTapChargesAndReturnsResult1() throws Exception {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ActivityRechargeBinding b = activity.getBinding();
        // Robolectric leaves the window hidden from the app's side, and Lottie only animates in a
        // visible window.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle(50);
        assertEquals(View.GONE, b.tvRecharge.getVisibility());
        // A tap on the root starts charging. It shows the charging text and the animation, and
        // hides the warning, the image and the back button.
        b.root.performClick();
        assertEquals(View.VISIBLE, b.tvRecharge.getVisibility());
        assertEquals(View.GONE, b.rlWarning.getVisibility());
        assertEquals(View.GONE, b.imageView5.getVisibility());
        assertEquals(View.INVISIBLE, b.icBack.getVisibility());
        assertEquals(View.VISIBLE, b.lottieAnimationView.getVisibility());
        // Waits for up to ten seconds of real time, advancing the looper 100 ms per 20 ms sleep,
        // until the screen finishes itself. The result code must be the one PlayActivity accepts.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle(100);
        }
        assertTrue(activity.isFinishing());
        assertEquals(PlayActivity.RESULT_RECHARGED, shadowOf(activity).getResultCode());
    }

    @Test
    public void rechargeBackLeavesWithoutCharging() {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ActivityRechargeBinding b = activity.getBinding();
        // Back finishes at once, and the test checks no result.
        b.icBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsListAndPanelButtons() {
        PlayActivity activity = horn(0);
        ActivityPlayBinding b = activity.getBinding();
        click(b.icSetting);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Both extras tell the settings screen that it was opened from the taser screen, not from
        // home.
        assertFalse(intent.getBooleanExtra("isFromHome", true));
        assertTrue(intent.getBooleanExtra("isFromTaser", false));

        click(b.btnList);
        assertTrue(activity.isListVisible);
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        // The second click hides the list. The 700 ms idle lets the hide run to the end before the
        // list is expected to be GONE.
        click(b.btnList);
        idle(700);
        assertFalse(activity.isListVisible);
        assertEquals(View.GONE, b.recyclerView.getVisibility());

        // The panel starts visible, so the first click hides it, again after a 700 ms idle, while
        // showing it again takes effect without one.
        click(b.toggleIcon);
        idle(700);
        assertFalse(activity.isPanelVisible);
        assertEquals(View.GONE, b.panelLayout.getVisibility());
        click(b.toggleIcon);
        assertTrue(activity.isPanelVisible);
        assertEquals(View.VISIBLE, b.panelLayout.getVisibility());
    }

    @Test
    public void backgroundPickerSetsAndSavesTheBackground() {
        PlayActivity activity = horn(0);
        ActivityPlayBinding b = activity.getBinding();
        click(b.btnList);
        idle(700);
        RecyclerView list = b.recyclerView;
        // Row 2 exists only once the list has been shown and laid out by the earlier idle.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertNotNull(row);
        row.itemView.performClick();
        assertEquals(2, AppMediaKt.getSelectedBackground(activity));
        int expected = AppMediaKt.getBackgroundList().get(2).background;
        assertEquals(expected, shadowOf(b.container.getBackground()).getCreatedFromResId());
        // A second screen reads the saved selection, which proves the choice was stored and not
        // only applied to the first screen.
        PlayActivity again = horn(0);
        assertEquals(expected, shadowOf(again.getBinding().container.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        PlayActivity activity = horn(0);
        // Shared check from ScreenSupport, run against this screen's back icon.
        ScreenSupport.checkBackAsksForARatingFirst(activity, activity.getBinding().icBack);
    }
}
