package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.binding.BombSettingBinding;
import app.callback.ActivityEventHandler;
import app.callback.BombTimeClickListener;
import kotlin.Unit;

/**
 * The picked bomb (AppMediaKt.getSelectedBomb()) with its timer: minus and plus change the time in
 * 5 s steps between 5 s and 180 s (BombTimeClickListener), Start hides the controls and counts
 * down here (ActivityEventHandler action 2, BombCountDownTimer mode 1), and at zero the bomb
 * explodes and the screen breaks (SettingBrokenScreenTask). Back offers the rating dialog until the
 * app has been rated; its "Maybe Later" finishes this screen.
 */
public final class SettingBomActiveActivity extends BombScreenActivity {
    public static final long DEFAULT_TIME = 10000L;

    public BombSettingBinding binding;
    /** The chosen countdown time in milliseconds. */
    public long countdownMillis = DEFAULT_TIME;
    /** Plays on every tick while more than 2 s remain. */
    public MediaPlayer tickPlayer;
    /** The picked bomb's explosion sound: on the ticks of the last 2 s, then anew at the explosion. */
    public MediaPlayer explodePlayer;
    public Runnable pendingTask;
    public boolean isBroken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BombSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AdStateHolder.loadScreenBanner(this, ViewVisibilityKt.setTimeBombBannerConfig, AdManager.INSTANCE.getBannerHolderThird());

        binding.ivBomb.setImageResource(AppMediaKt.getSelectedBomb().image);
        binding.tvCountdown.setText(AppMediaKt.formatTime(countdownMillis));
        binding.tvTimeValue.setText(AppMediaKt.formatTime(countdownMillis));

        tickPlayer = MediaPlayer.create(this, R.raw.bomb_tick_sound);
        explodePlayer = MediaPlayer.create(this, AppMediaKt.getSelectedBomb().sound);

        binding.icBack.setOnClickListener(new BombTimeClickListener(this, 0));
        binding.btnMinus.setOnClickListener(new BombTimeClickListener(this, 1));
        binding.btnPlus.setOnClickListener(new BombTimeClickListener(this, 2));
        ActivityEventHandler startHandler = new ActivityEventHandler(this, 2);
        binding.btnStart.setOnClickListener(v -> startHandler.accept(Unit.INSTANCE));
    }

    @Override
    public void onBackPressed() {
        boolean rated = getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).getBoolean("rated", false);
        if (rated) {
            super.onBackPressed();
        } else {
            AdManager.INSTANCE.showRateDialog(this, new ActivityEventHandler(this, 2));
        }
    }

    @Override
    protected void onDestroy() {
        tickPlayer = release(tickPlayer);
        explodePlayer = release(explodePlayer);
        super.onDestroy();
    }
}
