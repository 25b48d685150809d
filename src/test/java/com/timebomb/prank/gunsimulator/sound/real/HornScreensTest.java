package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

import app.callback.PlayCompletionListener;
import app.util.DeviceCheck;
import model.GlideBombItem;

/** The horn (taser) and recharge screens (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class HornScreensTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks with DeviceCheck's click guard cleared (it is static, and the clock restarts in every test). */
    private static void click(View view) {
        try {
            Field clicked = DeviceCheck.class.getDeclaredField("clicked");
            clicked.setAccessible(true);
            clicked.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private void addTorchCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    }

    private boolean torchOn() {
        try {
            return shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    private static PlayActivity horn(int type) {
        return Robolectric.buildActivity(PlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("HORN_TYPE", type))
                .setup().get();
    }

    @Test
    public void holdingTheHornSoundsStrobesAndVibratesAndReleasingStopsIt() throws Exception {
        addTorchCamera();
        PlayActivity activity = horn(1);
        GlideBombItem item = d_2.getHornList().get(1);
        assertEquals(item, activity.horn);
        assertEquals(item.upRes, shadowOf(activity.getBinding().hornView.getBackground()).getCreatedFromResId());

        touch(activity.getBinding().hornView, MotionEvent.ACTION_DOWN);
        assertTrue(activity.isCheckFlash);
        assertTrue(activity.getBinding().hornView.getBackground() instanceof AnimationDrawable);
        assertNotNull(activity.hornAnimation);
        assertTrue(activity.hornAnimation.isRunning());

        boolean flashShown = false;
        boolean torchLit = false;
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end && !(flashShown && torchLit)) {
            Thread.sleep(20);
            torchLit |= torchOn();
            shadowOf(Looper.getMainLooper()).idle();
            flashShown |= activity.getBinding().flashView.getVisibility() == View.VISIBLE;
        }
        assertTrue(flashShown);
        assertTrue(torchLit);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(n_2.STROBE_MILLIS / 2, shadowOf(vibrator).getMilliseconds());

        touch(activity.getBinding().hornView, MotionEvent.ACTION_UP);
        assertFalse(activity.isCheckFlash);
        assertEquals(item.upRes, shadowOf(activity.getBinding().hornView.getBackground()).getCreatedFromResId());
        Thread.sleep(3 * n_2.STROBE_MILLIS);
        idle(200);
        assertEquals(View.GONE, activity.getBinding().flashView.getVisibility());
        assertFalse(torchOn());
    }

    @Test
    public void noTorchWhenFlashIsOff() throws Exception {
        addTorchCamera();
        context.getSharedPreferences(context.getPackageName(), 4).edit().putBoolean("KEY_FLASH", false).apply();
        PlayActivity activity = horn(0);
        touch(activity.getBinding().hornView, MotionEvent.ACTION_DOWN);
        boolean torchLit = false;
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            torchLit |= torchOn();
            shadowOf(Looper.getMainLooper()).idle();
        }
        touch(activity.getBinding().hornView, MotionEvent.ACTION_UP);
        assertFalse(torchLit);
    }

    @Test
    public void anEmptyBatteryStopsTheHornAndOpensRechargeUntilItReturns() {
        PlayActivity activity = horn(0);
        activity.usedMillis = PlayActivity.CHARGE_MILLIS;
        touch(activity.getBinding().hornView, MotionEvent.ACTION_DOWN);
        idle(PlayActivity.CHARGE_TICK_MILLIS + 50);
        assertFalse(activity.isCheckFlash);
        assertFalse(activity.isActive);
        assertFalse(activity.needsRecharge);
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(recharge);
        assertEquals(RechargeActivity.class.getName(), recharge.intent.getComponent().getClassName());
        assertEquals(PlayActivity.REQUEST_RECHARGE, recharge.requestCode);
        touch(activity.getBinding().hornView, MotionEvent.ACTION_UP);

        shadowOf(activity).receiveResult(recharge.intent, PlayActivity.RESULT_RECHARGED, null);
        assertTrue(activity.isActive);
        assertEquals(0L, activity.usedMillis);
    }

    @Test
    public void aFinishedSoundBringsBackTheIdleHorn() {
        PlayActivity activity = horn(2);
        touch(activity.getBinding().hornView, MotionEvent.ACTION_DOWN);
        activity.isCheckFlash = false;
        new PlayCompletionListener(activity).onCompletion(activity.mediaPlayer);
        idle(10);
        assertFalse(activity.hornAnimation.isRunning());
        assertEquals(activity.horn.upRes, shadowOf(activity.getBinding().hornView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void rechargeTapChargesAndReturnsResult1() throws Exception {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Robolectric leaves the window hidden from the app's side, and Lottie only animates in a
        // visible window.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle(50);
        assertEquals(View.GONE, activity.getBinding().tvRecharge.getVisibility());
        activity.getBinding().root.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().tvRecharge.getVisibility());
        assertEquals(View.GONE, activity.getBinding().rlWarning.getVisibility());
        assertEquals(View.GONE, activity.getBinding().imageView5.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().icBack.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().lottieAnimationView.getVisibility());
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
        activity.getBinding().icBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsListAndPanelButtons() {
        PlayActivity activity = horn(0);
        click(activity.getBinding().icSetting);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("isFromHome", true));
        assertTrue(intent.getBooleanExtra("isFromTaser", false));

        click(activity.getBinding().btnList);
        assertTrue(activity.isListVisible);
        assertEquals(View.VISIBLE, activity.getBinding().recyclerView.getVisibility());
        click(activity.getBinding().btnList);
        idle(700);
        assertFalse(activity.isListVisible);
        assertEquals(View.GONE, activity.getBinding().recyclerView.getVisibility());

        click(activity.getBinding().toggleIcon);
        idle(700);
        assertFalse(activity.isPanelVisible);
        assertEquals(View.GONE, activity.getBinding().panelLayout.getVisibility());
        click(activity.getBinding().toggleIcon);
        assertTrue(activity.isPanelVisible);
        assertEquals(View.VISIBLE, activity.getBinding().panelLayout.getVisibility());
    }

    @Test
    public void backgroundPickerSetsAndSavesTheBackground() {
        PlayActivity activity = horn(0);
        click(activity.getBinding().btnList);
        idle(700);
        RecyclerView list = activity.getBinding().recyclerView;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertNotNull(row);
        row.itemView.performClick();
        assertEquals(2, d_2.k(activity));
        int expected = d_2.getBackgroundList().get(2).background;
        assertEquals(expected, shadowOf(activity.getBinding().container.getBackground()).getCreatedFromResId());
        PlayActivity again = horn(0);
        assertEquals(expected, shadowOf(again.getBinding().container.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        PlayActivity activity = horn(0);
        activity.getBinding().icBack.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply();
        activity.getBinding().icBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
