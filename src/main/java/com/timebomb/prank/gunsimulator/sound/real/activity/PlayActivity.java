package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;

import java.util.ArrayList;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.binding.ActivityPlayBinding;
import app.callback.ActivityEventHandler;
import app.callback.ActivityRef;
import app.callback.PlayClickListener;
import app.callback.ReleaseHornCoroutine;
import app.touch.HornTouchListener;
import callback.BackgroundHost;
import callback.BackgroundSelection;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.BackgroundItem;
import model.GlideBombItem;
import ui.adapter.SelectionAdapter;

/**
 * The horn (taser) screen. Holding the horn sounds it, runs its pressed animation and the strobe
 * (HornTouchListener kind 1). Its battery lasts CHARGE_MILLIS of holding; then the horn stops and
 * RechargeActivity opens (request code 100), and the horn works again once it returns result 1.
 */
public class PlayActivity extends ActivityRef implements BackgroundHost {
    /** Request code of RechargeActivity. */
    public static final int REQUEST_RECHARGE = 100;
    /** Result RechargeActivity sets when the battery is full again. */
    public static final int RESULT_RECHARGED = 1;
    /** How long the horn can be held before it needs recharging. */
    public static final long CHARGE_MILLIS = 10000L;
    /** How often the battery is checked while the horn is held. */
    public static final long CHARGE_TICK_MILLIS = 500L;

    private ActivityPlayBinding binding;

    /** The horn picked on the list screens (extra HORN_TYPE is its index). */
    public GlideBombItem horn;
    public MediaPlayer mediaPlayer;
    /** The pressed animation, started on touch down. */
    public AnimationDrawable hornAnimation;
    /** True while the horn is held; the strobe thread runs as long as it stays true. */
    public volatile boolean isCheckFlash;
    /** Set when the battery ran out; ReleaseHornCoroutine then opens the recharge screen. */
    public boolean needsRecharge;
    /** False from the moment the battery ran out until the recharge screen returns. */
    public boolean isActive = true;
    /** True makes a started sound loop on its own; false lets a finished sound report through PlayCompletionListener. */
    public final MutableLiveData<Boolean> loopSound = new MutableLiveData<>(Boolean.FALSE);
    public boolean isListVisible;
    public boolean isPanelVisible = true;
    public SelectionAdapter bgAdapter;
    public CameraManager cameraManager;
    public Handler handler;
    /** Milliseconds the horn has been held since the last recharge. */
    public long usedMillis;

    private final Runnable chargeTick = this::checkCharge;

    public ActivityPlayBinding getBinding() {
        return binding;
    }

    /** Whether the first camera has a flash unit the torch can use. */
    public boolean hasFlash() {
        return ActiveGunActivity.hasFlash(cameraManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdStateHolder.loadScreenBanner(this, ViewVisibilityKt.taserDetailBannerConfig, AdManager.INSTANCE.getBannerHolderExit());
        handler = new Handler(Looper.getMainLooper());
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        mediaPlayer = new MediaPlayer();

        ArrayList<GlideBombItem> horns = AppMediaKt.getHornList();
        int index = getIntent().getIntExtra("HORN_TYPE", 0);
        horn = horns.get(index >= 0 && index < horns.size() ? index : 0);
        binding.hornView.setBackgroundResource(horn.upRes);
        binding.hornView.setOnTouchListener(new HornTouchListener(this, 1));

        binding.icSetting.setOnClickListener(new PlayClickListener(this, 0));
        binding.btnList.setOnClickListener(new PlayClickListener(this, 1));
        binding.toggleIcon.setOnClickListener(new PlayClickListener(this, 2));
        ActivityEventHandler backHandler = new ActivityEventHandler(this, 0);
        binding.icBack.setOnClickListener(view -> backHandler.accept(Unit.INSTANCE));

        ArrayList<BackgroundItem> backgrounds = AppMediaKt.getBackgroundList();
        bgAdapter = new SelectionAdapter(this, new BackgroundSelection(this, 1), backgrounds);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(bgAdapter);
        int selected = AppMediaKt.getSelectedBackground(this);
        if (selected >= 0 && selected < backgrounds.size()) {
            binding.container.setBackgroundResource(backgrounds.get(selected).background);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(chargeTick);
        handler.postDelayed(chargeTick, CHARGE_TICK_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(chargeTick);
    }

    /**
     * Counts the time the horn is held and stops it once the battery is used up; an empty battery
     * stops it again at the next press until the recharge screen has returned.
     */
    private void checkCharge() {
        if (isCheckFlash) {
            usedMillis += CHARGE_TICK_MILLIS;
            if (usedMillis >= CHARGE_MILLIS) {
                needsRecharge = true;
                isCheckFlash = false;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new ReleaseHornCoroutine(this, null));
            }
        }
        handler.postDelayed(chargeTick, CHARGE_TICK_MILLIS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECHARGE && resultCode == RESULT_RECHARGED) {
            usedMillis = 0L;
            isActive = true;
        }
    }

    /** Leaving asks for a rating first, unless the user already rated; "Maybe Later" then closes the screen. */
    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        if (getSharedPreferences("RatingDialog", MODE_PRIVATE).getBoolean("rated", false)) {
            mediaPlayer.pause();
            super.onBackPressed();
            return;
        }
        AdManager.INSTANCE.showRateDialog(this, new ActivityEventHandler(this, 1));
    }

    @Override
    protected void onDestroy() {
        isCheckFlash = false;
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }
}
