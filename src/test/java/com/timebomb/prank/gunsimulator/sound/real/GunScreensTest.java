/*
 * Exercises the gun screen under Robolectric. It covers firing in tap, auto and shake modes, the
 * muzzle flash and torch, the menus, the settings intent and the background picker. It also
 * follows the empty-gun path into the reload screen and back. Shared steps come from
 * ScreenSupport. Before each test, lastClickTime is set to 0 and the second gun is selected.
 * Afterwards the first gun is restored and the click guard reopened, because these live in static
 * fields.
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

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.binding.ActivityGunBinding;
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
import org.robolectric.shadows.ShadowSensor;


import app.prefs.PrefsHolder;
import model.GunItem;

/** The gun and reload screens. */
@RunWith(RobolectricTestRunner.class)
public class GunScreensTest {
    /**
     * Saved at construction so restoreGun can make the first gun the selection again.
     */
    private final GunItem firstGun = AppMediaKt.getGunList().get(0);
    private Context context;

    @Before
    public void setUp() {
        context = ScreenSupport.prepare();
        MyApplication.lastClickTime = 0L;
        // type 2: the common muzzle flash
        AppMediaKt.selectedGun = AppMediaKt.getGunList().get(1);
    }

    @After
    public void restoreGun() {
        AppMediaKt.selectedGun = firstGun;
        ScreenSupport.openClickGuard();
    }

    /**
     * Opens the gun screen with reload set to false in its intent.
     */
    private static ActiveGunActivity gun() {
        return Robolectric.buildActivity(ActiveGunActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveGunActivity.class).putExtra("reload", false))
                .setup().get();
    }

    @Test
    public void tapFiresOneShotWithFlashTorchSoundAndAmmoCount() {
        // Called before gun() so the screen is created with the camera in place.
        addTorchCamera(context);
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;
        assertEquals(AppMediaKt.getSelectedGun().image, shadowOf(b.gunView.getDrawable()).getCreatedFromResId());
        assertEquals("x" + MyApplication.FULL_MAGAZINE, b.ammoText.getText().toString());

        b.fireButton.performClick();
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
        assertEquals("x" + (MyApplication.FULL_MAGAZINE - 1), b.ammoText.getText().toString());
        assertEquals(View.VISIBLE, b.fireAnimation.getVisibility());
        // type 2, not mirrored: the flash moves 25 px along the barrel
        assertEquals(25F, b.fireAnimation.getTranslationX(), 0F);
        assertTrue(torchOn(context));
        assertTrue(activity.shotPlayer.isPlaying());

        idle(150);
        assertFalse(torchOn(context));
        idle(400);
        assertEquals(View.INVISIBLE, b.fireAnimation.getVisibility());
    }

    @Test
    public void withArabicSavedTheScreenIsMirroredAndTheFlashUsesTheMirroredPlacement() {
        // Saves "ar" as the language and reruns the application's onCreate before the screen is
        // built.
        context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString(PrefsHolder.KEY_LANGUAGE, "ar").commit();
        ((MyApplication) context).onCreate();
        ActiveGunActivity activity = gun();
        assertTrue(activity.mirrored);
        activity.binding.fireButton.performClick();
        // type 2, mirrored: the flash moves 5 px
        assertEquals(5F, activity.binding.fireAnimation.getTranslationX(), 0F);
    }

    @Test
    public void gunTypes1_6_8UseTheAlternateFlash() {
        AppMediaKt.selectedGun = AppMediaKt.getGunList().get(5);
        assertEquals(6, AppMediaKt.getSelectedGun().type);
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;
        b.fireButton.performClick();
        assertEquals(View.VISIBLE, b.altFireAnimation.getVisibility());
        assertEquals(View.INVISIBLE, b.fireAnimation.getVisibility());
    }

    @Test
    public void noTorchWhenFlashIsOffAndNoShotSoundWhenSoundIsOff() {
        addTorchCamera(context);
        // Mode 4 is Context.MODE_MULTI_PROCESS. Both flags go into the prefs file named after the
        // package, and a shot must still spend ammo with neither torch nor sound.
        context.getSharedPreferences(context.getPackageName(), 4).edit()
                .putBoolean("KEY_FLASH", false).putBoolean("KEY_SOUND", false).apply();
        ActiveGunActivity activity = gun();
        activity.binding.fireButton.performClick();
        assertFalse(torchOn(context));
        assertFalse(activity.shotPlayer.isPlaying());
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
    }

    @Test
    public void autoModeFiresWhileHeld() {
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;
        click(b.autoRow);
        assertEquals(activity.autoMode, activity.playMode);

        touch(b.fireButton, MotionEvent.ACTION_DOWN);
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);
        assertTrue(activity.isShooting);
        idle(ActiveGunActivity.AUTO_FIRE_MILLIS + 10);
        assertTrue(MyApplication.ammoCount <= MyApplication.FULL_MAGAZINE - 2);

        touch(b.fireButton, MotionEvent.ACTION_UP);
        assertFalse(activity.isShooting);
        // Set to 5 after the release, so any shot still scheduled would show as a drop below 5.
        MyApplication.ammoCount = 5;
        idle(1000);
        assertEquals(5, MyApplication.ammoCount);

        // a plain tap does not fire in auto mode
        b.fireButton.performClick();
        assertEquals(5, MyApplication.ammoCount);
    }

    @Test
    public void shakeModeDisablesTheButtonAndFiresOnAShake() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Added before the screen is built, so an accelerometer exists when the screen starts.
        shadowOf(sensorManager).addSensor(accelerometer);
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;

        click(b.shakeRow);
        assertEquals(activity.shakeMode, activity.playMode);
        assertFalse(b.fireButton.isEnabled());
        assertTrue(shadowOf(sensorManager).hasListener(activity));

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0F, 9.8F, 0F}).build());
        assertEquals(MyApplication.FULL_MAGAZINE, MyApplication.ammoCount);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {30F, 9.8F, 10F}).build());
        assertEquals(MyApplication.FULL_MAGAZINE - 1, MyApplication.ammoCount);

        click(b.tapRow);
        assertTrue(b.fireButton.isEnabled());
        assertFalse(shadowOf(sensorManager).hasListener(activity));
    }

    @Test
    public void menuAndSubMenuSlideInAndOut() {
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;
        click(b.btnMode);
        assertTrue(activity.isSubMenuShown);
        assertEquals(View.VISIBLE, b.subMenu.getVisibility());

        click(b.menuToggleIcon);
        assertFalse(activity.isMenuShown);
        idle(700);
        assertEquals(View.GONE, b.sideMenu.getVisibility());
        assertEquals(View.GONE, b.subMenu.getVisibility());
        assertEquals(View.GONE, b.topPanel.getVisibility());
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (280 * density), b.layoutGun.getLayoutParams().width);

        click(b.menuToggleIcon);
        assertTrue(activity.isMenuShown);
        assertEquals(View.VISIBLE, b.sideMenu.getVisibility());
        assertEquals(View.VISIBLE, b.subMenu.getVisibility());
        assertEquals(View.VISIBLE, b.topPanel.getVisibility());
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
        ActivityGunBinding b = activity.binding;
        MyApplication.ammoCount = 0;
        b.fireButton.performClick();
        assertTrue(activity.emptyPlayer.isPlaying());
        assertEquals(View.INVISIBLE, b.fireAnimation.getVisibility());
        idle(450);
        ShadowActivity.IntentForResult reload = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(reload);
        assertEquals(ReloadActivity.class.getName(), reload.intent.getComponent().getClassName());
        assertEquals(ActiveGunActivity.REQUEST_RELOAD, reload.requestCode);
        assertEquals(activity.tapMode, reload.intent.getIntExtra("playMode", -1));

        // a second empty pull within a second does not open it again
        b.fireButton.performClick();
        idle(450);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        // The reload screen is built from the intent the gun screen sent, so it gets the same play
        // mode extra.
        ReloadActivity reloadActivity = Robolectric.buildActivity(ReloadActivity.class, reload.intent).setup().get();
        click(reloadActivity.binding.btnReload);
        assertEquals(View.GONE, reloadActivity.binding.btnReload.getVisibility());
        assertEquals(View.GONE, reloadActivity.binding.ivWanning.getVisibility());
        assertEquals(View.VISIBLE, reloadActivity.binding.loadingDot.getVisibility());
        assertEquals(context.getString(R.string.loading_bullets), reloadActivity.binding.tvLoading.getText().toString());
        assertTrue(reloadActivity.mediaPlayer.isPlaying());
        assertTrue(reloadActivity.mediaPlayer.isLooping());
        idle(3100);
        assertTrue(reloadActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reloadActivity).getResultCode());
        assertEquals(MyApplication.FULL_MAGAZINE, MyApplication.ammoCount);

        // Delivers the result with receiveResult, so the gun screen runs its result handling and
        // refreshes the label.
        shadowOf(activity).receiveResult(reload.intent, Activity.RESULT_OK, null);
        assertEquals("x" + MyApplication.FULL_MAGAZINE, b.ammoText.getText().toString());
    }

    @Test
    public void backgroundPickerSetsAndSavesTheBackground() {
        ActiveGunActivity activity = gun();
        ActivityGunBinding b = activity.binding;
        // Idling 100 ms lets the list lay out, so row 1 has a view holder.
        idle(100);
        RecyclerView list = b.rvBackground;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        row.itemView.performClick();
        assertEquals(1, AppMediaKt.getSelectedBackground(activity));
        assertEquals(1, activity.bgAdapter.selectedPosition);

        int expected = AppMediaKt.getBackgroundList().get(1).background;
        assertEquals(expected, shadowOf(b.rootLayout.getBackground()).getCreatedFromResId());
        ActiveGunActivity again = gun();
        assertEquals(expected, shadowOf(again.binding.rootLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksForARatingBeforeLeaving() {
        ActiveGunActivity activity = gun();
        ScreenSupport.checkBackAsksForARatingFirst(activity, activity.binding.icBack);
    }
}
