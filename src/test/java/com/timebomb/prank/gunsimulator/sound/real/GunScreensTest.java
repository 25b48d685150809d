package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.d_2;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.ReloadActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;

import app.util.DeviceCheck;

import model.GunItem;

/** The gun and reload screens (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class GunScreensTest {
    private final GunItem firstGun = d_2.r().get(0);
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MyApplication.lastClickTime = 0L;
        // type 2: the common muzzle flash
        d_2.f = d_2.r().get(1);
    }

    @After
    public void restoreGun() {
        d_2.f = firstGun;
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

    private void addTorchCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    }

    private static ActiveGunActivity gun() {
        return Robolectric.buildActivity(ActiveGunActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveGunActivity.class).putExtra("reload", false))
                .setup().get();
    }

    private static boolean torchOn(Context context) {
        try {
            return shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    @Test
    public void tapFiresOneShotWithFlashTorchSoundAndAmmoCount() {
        addTorchCamera();
        ActiveGunActivity activity = gun();
        assertEquals("x" + MyApplication.FULL_MAGAZINE, activity.binding.ammoText.getText().toString());

        activity.binding.fireButton.performClick();
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
        assertEquals("x" + (MyApplication.FULL_MAGAZINE - 1), activity.binding.ammoText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.fireAnimation.getVisibility());
        assertTrue(torchOn(context));
        assertTrue(activity.shotPlayer.isPlaying());

        idle(150);
        assertFalse(torchOn(context));
        idle(400);
        assertEquals(View.INVISIBLE, activity.binding.fireAnimation.getVisibility());
    }

    @Test
    public void gunTypes1_6_8UseTheAlternateFlash() {
        d_2.f = d_2.r().get(5);
        assertEquals(6, d_2.n().type);
        ActiveGunActivity activity = gun();
        activity.binding.fireButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.altFireAnimation.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.fireAnimation.getVisibility());
    }

    @Test
    public void noTorchWhenFlashIsOff() {
        addTorchCamera();
        context.getSharedPreferences(context.getPackageName(), 4).edit().putBoolean("KEY_FLASH", false).apply();
        ActiveGunActivity activity = gun();
        activity.binding.fireButton.performClick();
        assertFalse(torchOn(context));
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
    }

    @Test
    public void autoModeFiresWhileHeld() {
        ActiveGunActivity activity = gun();
        click(activity.binding.autoRow);
        assertEquals(activity.autoMode, activity.playMode);

        long now = SystemClock.uptimeMillis();
        activity.binding.fireButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
        assertTrue(activity.isShooting);
        idle(ActiveGunActivity.AUTO_FIRE_MILLIS + 10);
        assertTrue(MyApplication.ammoCount <= MyApplication.FULL_MAGAZINE - 2);

        activity.binding.fireButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(activity.isShooting);
        MyApplication.ammoCount = 5;
        idle(1000);
        assertEquals(5, MyApplication.ammoCount);

        // a plain tap does not fire in auto mode
        activity.binding.fireButton.performClick();
        assertEquals(5, MyApplication.ammoCount);
    }

    @Test
    public void shakeModeDisablesTheButtonAndFiresOnAShake() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        ActiveGunActivity activity = gun();

        click(activity.binding.shakeRow);
        assertEquals(activity.shakeMode, activity.playMode);
        assertFalse(activity.binding.fireButton.isEnabled());
        assertTrue(shadowOf(sensorManager).hasListener(activity));

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0F, 9.8F, 0F}).build());
        assertEquals(MyApplication.FULL_MAGAZINE, MyApplication.ammoCount);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {30F, 9.8F, 10F}).build());
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);

        click(activity.binding.tapRow);
        assertTrue(activity.binding.fireButton.isEnabled());
        assertFalse(shadowOf(sensorManager).hasListener(activity));
    }

    @Test
    public void menuAndSubMenuSlideInAndOut() {
        ActiveGunActivity activity = gun();
        click(activity.binding.btnMode);
        assertTrue(activity.isSubMenuShown);
        assertEquals(View.VISIBLE, activity.binding.subMenu.getVisibility());

        click(activity.binding.menuToggleIcon);
        assertFalse(activity.isMenuShown);
        idle(700);
        assertEquals(View.GONE, activity.binding.sideMenu.getVisibility());
        assertEquals(View.GONE, activity.binding.subMenu.getVisibility());
        assertEquals(View.GONE, activity.binding.topPanel.getVisibility());
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (280 * density), activity.binding.layoutGun.getLayoutParams().width);

        click(activity.binding.menuToggleIcon);
        assertTrue(activity.isMenuShown);
        assertEquals(View.VISIBLE, activity.binding.sideMenu.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.subMenu.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.topPanel.getVisibility());
    }

    @Test
    public void settingsOpensWithThePlayMode() {
        ActiveGunActivity activity = gun();
        click(activity.binding.icSetting);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.tapMode, intent.getIntExtra("playMode", -1));
        assertFalse(intent.getBooleanExtra("isFromHome", true));
    }

    @Test
    public void anEmptyGunClicksAndOpensTheReloadScreenThenReloadRefills() {
        ActiveGunActivity activity = gun();
        MyApplication.ammoCount = 0;
        activity.binding.fireButton.performClick();
        assertTrue(activity.emptyPlayer.isPlaying());
        assertEquals(View.INVISIBLE, activity.binding.fireAnimation.getVisibility());
        idle(450);
        ShadowActivity.IntentForResult reload = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(reload);
        assertEquals(ReloadActivity.class.getName(), reload.intent.getComponent().getClassName());
        assertEquals(ActiveGunActivity.REQUEST_RELOAD, reload.requestCode);

        // a second empty pull within a second does not open it again
        activity.binding.fireButton.performClick();
        idle(450);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        ReloadActivity reloadActivity = Robolectric.buildActivity(ReloadActivity.class, reload.intent).setup().get();
        click(reloadActivity.binding.c);
        assertEquals(View.GONE, reloadActivity.binding.c.getVisibility());
        assertEquals(View.GONE, reloadActivity.binding.d.getVisibility());
        assertEquals(View.VISIBLE, reloadActivity.binding.e.getVisibility());
        assertEquals(context.getString(R.string.loading_bullets), reloadActivity.binding.g.getText().toString());
        assertTrue(reloadActivity.mediaPlayer.isPlaying());
        idle(3100);
        assertTrue(reloadActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reloadActivity).getResultCode());
        assertEquals(MyApplication.FULL_MAGAZINE, MyApplication.ammoCount);

        shadowOf(activity).receiveResult(reload.intent, Activity.RESULT_OK, null);
        assertEquals("x" + MyApplication.FULL_MAGAZINE, activity.binding.ammoText.getText().toString());
    }

    @Test
    public void backgroundPickerSetsAndSavesTheBackground() {
        ActiveGunActivity activity = gun();
        idle(100);
        RecyclerView list = activity.binding.rvBackground;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        row.itemView.performClick();
        assertEquals(1, d_2.k(activity));
        assertEquals(1, activity.bgAdapter.selectedPosition);

        int expected = d_2.getBackgroundList().get(1).background;
        assertEquals(expected, shadowOf(activity.binding.rootLayout.getBackground()).getCreatedFromResId());
        ActiveGunActivity again = gun();
        assertEquals(expected, shadowOf(again.binding.rootLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        ActiveGunActivity activity = gun();
        activity.binding.icBack.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply();
        activity.binding.icBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
