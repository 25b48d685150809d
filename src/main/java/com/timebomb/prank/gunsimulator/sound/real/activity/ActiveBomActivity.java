package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;

import app.callback.BombCountDownTimer;
import app.ui.ClickDispatcher;
import binding.LayoutPlaySoundActivityBinding;

/**
 * The armed bomb: it counts down from the time it was started with (extra "remainingTime" in
 * milliseconds, 10 s when absent), playing the clip bomb_tick_video through ExoPlayer on the ticks
 * above 2 s and the beeps at 2 s and below, explodes with the picked bomb's sound and effect,
 * and breaks the screen (BombCountDownTimer mode 0, BrokenScreenTask). Back leaves the screen.
 */
public final class ActiveBomActivity extends BombScreenActivity {
    public static final String EXTRA_REMAINING_TIME = "remainingTime";
    public static final long DEFAULT_TIME = 10000L;

    public static int initFlag;

    public LayoutPlaySoundActivityBinding binding;
    /** The time left; the timer takes one second off it on every tick. */
    public long remainingTime;
    public Runnable brokenRunnable;
    public boolean brokenShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutPlaySoundActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        remainingTime = getIntent().getLongExtra(EXTRA_REMAINING_TIME, DEFAULT_TIME);
        binding.ivBomb.setImageResource(AppMediaKt.getSelectedBomb().image);
        binding.tvTimeBomb.setText(AppMediaKt.formatTime(remainingTime));
        binding.tvCountdown.setText(AppMediaKt.formatTime(remainingTime));
        binding.icBack.setOnClickListener(new ClickDispatcher(this, 5));

        countDownTimer = new BombCountDownTimer(this, remainingTime, 0);
        countDownTimer.start();
    }
}
