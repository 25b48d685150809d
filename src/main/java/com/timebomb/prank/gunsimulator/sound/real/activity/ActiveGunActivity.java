package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.R;

import java.util.ArrayList;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.binding.ActivityGunBinding;
import app.callback.ActivityEventHandler;
import app.callback.ActivityRef;
import app.callback.GunActivityTask;
import app.callback.GunClickListener;
import app.callback.GunFireCoroutine;
import app.callback.TorchOffRunnable;
import callback.BackgroundHost;
import callback.BackgroundSelection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.BackgroundItem;
import model.GunItem;
import ui.adapter.SelectionAdapter;

/**
 * The gun screen: the picked gun (AppMediaKt.getSelectedGun()) fires one GunFireCoroutine per
 * shot. Tap mode fires on each press of the fire button, auto mode fires while it is held, and shake
 * mode fires when the phone is shaken (this screen is then the accelerometer's listener). An empty
 * gun clicks and opens ReloadActivity (REQUEST_RELOAD).
 */
public class ActiveGunActivity extends ActivityRef implements SensorEventListener, BackgroundHost {
    /** Request code of ReloadActivity. */
    public static final int REQUEST_RELOAD = 1;
    /** Time between two shots while the fire button is held in auto mode. */
    public static final long AUTO_FIRE_MILLIS = 150L;
    /** The torch goes off this long after the last shot. */
    public static final long TORCH_OFF_MILLIS = 100L;
    /** The muzzle flash is hidden this long after the last shot. */
    public static final long FLASH_OFF_MILLIS = 400L;
    /** Acceleration, in units of g, above which a movement counts as a shake. */
    public static final float SHAKE_THRESHOLD = 2.0F;
    /** After a shake shot, further shakes are ignored for this long. */
    public static final long SHAKE_PAUSE_MILLIS = 500L;

    public static int state;

    public ActivityGunBinding binding;

    public final int tapMode = 0;
    public final int autoMode = 1;
    public final int shakeMode = 2;
    /** One of tapMode, autoMode and shakeMode. */
    public int playMode = tapMode;

    public boolean isMenuShown = true;
    public boolean isSubMenuShown;
    /** Whether the fire button may be used in tap and auto mode. */
    public boolean isFireEnabled = true;
    /** True while a shot sequence runs: the fire button is held in auto mode, or a shake was just taken. */
    public boolean isShooting;
    /** Cleared when an empty pull schedules the reload screen. */
    public boolean isReloading;
    /** True when the screen is laid out right to left, which moves the muzzle flash. */
    public boolean mirrored;

    public Handler handler;
    /** Widens the gun once the menu has slid away. */
    public GunActivityTask menuTask;
    public SensorManager sensorManager;
    public CameraManager cameraManager;
    public SelectionAdapter bgAdapter;
    public MediaPlayer shotPlayer;
    public MediaPlayer emptyPlayer;

    private GunActivityTask hideFlashTask;
    private TorchOffRunnable torchOffTask;
    private final Runnable autoFireTask = this::autoFire;
    private final Runnable shakeDoneTask = () -> isShooting = false;

    /** Whether the first camera of the given manager has a flash unit the torch can use. */
    public static boolean hasFlash(CameraManager cameraManager) {
        if (cameraManager == null) {
            return false;
        }
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length == 0) {
                return false;
            }
            return Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(ids[0]).get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasFlash() {
        return hasFlash(cameraManager);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdStateHolder.loadScreenBanner(this, ViewVisibilityKt.gunDetailBannerConfig, AdManager.INSTANCE.getBannerHolderFourth());
        handler = new Handler(Looper.getMainLooper());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        mirrored = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // A gun picked on the list screens starts with a full magazine.
        if (savedInstanceState == null && !getIntent().getBooleanExtra("reload", false)) {
            MyApplication.ammoCount = MyApplication.FULL_MAGAZINE;
        }

        GunItem gun = AppMediaKt.getSelectedGun();
        binding.gunView.setImageResource(gun.image);
        shotPlayer = MediaPlayer.create(this, gun.sound);
        emptyPlayer = MediaPlayer.create(this, R.raw.gun_empty_click);

        menuTask = new GunActivityTask(this, 1);
        hideFlashTask = new GunActivityTask(this, 2);
        torchOffTask = new TorchOffRunnable(this, cameraManager, 1);

        binding.menuToggleIcon.setOnClickListener(new GunClickListener(this, 0));
        binding.btnMode.setOnClickListener(new GunClickListener(this, 1));
        binding.tapRow.setOnClickListener(new GunClickListener(this, 2));
        binding.autoRow.setOnClickListener(new GunClickListener(this, 3));
        binding.shakeRow.setOnClickListener(new GunClickListener(this, 4));
        binding.icSetting.setOnClickListener(new GunClickListener(this, 5));
        binding.icBack.setOnClickListener(new GunClickListener(this, 6));

        binding.fireButton.setOnClickListener(view -> {
            if (playMode == tapMode && isFireEnabled) {
                fire();
            }
        });
        binding.fireButton.setOnTouchListener(this::onFireTouch);

        ArrayList<BackgroundItem> backgrounds = AppMediaKt.getBackgroundList();
        bgAdapter = new SelectionAdapter(this, new BackgroundSelection(this, 0), backgrounds);
        binding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBackground.setAdapter(bgAdapter);
        int selected = AppMediaKt.getSelectedBackground(this);
        if (selected >= 0 && selected < backgrounds.size()) {
            binding.rootLayout.setBackgroundResource(backgrounds.get(selected).background);
        }

        showAmmo();
    }

    /** In auto mode, holding the fire button starts the shots and lifting it stops them. */
    private boolean onFireTouch(View view, MotionEvent event) {
        if (playMode != autoMode || !isFireEnabled) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isShooting = true;
            handler.removeCallbacks(autoFireTask);
            autoFire();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isShooting = false;
            handler.removeCallbacks(autoFireTask);
        }
        return true;
    }

    private void autoFire() {
        if (isShooting && playMode == autoMode) {
            fire();
            handler.postDelayed(autoFireTask, AUTO_FIRE_MILLIS);
        }
    }

    /** One trigger pull; the torch and the muzzle flash go off again shortly after the last one. */
    public void fire() {
        GunFireCoroutine shot = new GunFireCoroutine(this, getWindowManager().getDefaultDisplay(), cameraManager, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, shot);
        handler.removeCallbacks(torchOffTask);
        handler.postDelayed(torchOffTask, TORCH_OFF_MILLIS);
        handler.removeCallbacks(hideFlashTask);
        handler.postDelayed(hideFlashTask, FLASH_OFF_MILLIS);
    }

    /** The shot sound of the picked gun, when sound is on. */
    public void playShotSound() {
        play(shotPlayer);
    }

    /** The click of an empty gun, when sound is on. */
    public void playEmptyClick() {
        play(emptyPlayer);
    }

    private void play(MediaPlayer player) {
        if (player == null || !AppMediaKt.isSoundOn(this)) {
            return;
        }
        try {
            player.seekTo(0);
            player.start();
        } catch (IllegalStateException ignored) {
            // a player that failed to prepare stays silent
        }
    }

    public void showAmmo() {
        binding.ammoText.setText("x" + MyApplication.ammoCount);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (playMode != shakeMode || isShooting || (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)) {
            return;
        }
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD) {
            isShooting = true;
            fire();
            handler.postDelayed(shakeDoneTask, SHAKE_PAUSE_MILLIS);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAmmo();
        if (playMode == shakeMode) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        isShooting = false;
        handler.removeCallbacks(autoFireTask);
        // Torch off and muzzle flash hidden while the screen is away.
        new TorchOffRunnable(this, cameraManager, 3).run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RELOAD) {
            showAmmo();
        }
    }

    /** Leaving asks for a rating first, unless the user already rated; "Maybe Later" then closes the screen. */
    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        if (getSharedPreferences("RatingDialog", MODE_PRIVATE).getBoolean("rated", false)) {
            sensorManager.unregisterListener(this);
            super.onBackPressed();
            return;
        }
        AdManager.INSTANCE.showRateDialog(this, new ActivityEventHandler(this, 0));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (shotPlayer != null) {
            shotPlayer.release();
        }
        if (emptyPlayer != null) {
            emptyPlayer.release();
        }
        super.onDestroy();
    }
}
