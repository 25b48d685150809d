package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.d_2;

import app.callback.ActivityRef;
import app.callback.BombCountDownTimer;
import app.ui.ClickDispatcher;
import binding.LayoutPlaySoundActivityBinding;

/**
 * The armed bomb: it counts down from the time it was started with (extra "remainingTime" in
 * milliseconds, 10 s when absent), ticking with the tick clip and then the beeps, explodes with
 * the picked bomb's sound and effect, and breaks the screen (BombCountDownTimer type 0,
 * BrokenScreenTask). Back leaves the screen.
 */
public final class ActiveBomActivity extends ActivityRef {
    public static final String EXTRA_REMAINING_TIME = "remainingTime";
    public static final long DEFAULT_TIME = 10000L;

    public static int initFlag;

    public LayoutPlaySoundActivityBinding binding;
    /** The time left; the timer takes one second off it on every tick. */
    public long remainingTime;
    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler stuntHandler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    public Runnable stuntRunnable;
    public Runnable brokenRunnable;
    public boolean brokenShown;
    public BombCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutPlaySoundActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        remainingTime = getIntent().getLongExtra(EXTRA_REMAINING_TIME, DEFAULT_TIME);
        binding.ivBomb.setImageResource(d_2.g.image);
        binding.tvTimeBomb.setText(d_2.h(remainingTime));
        binding.tvCountdown.setText(d_2.h(remainingTime));
        binding.icBack.setOnClickListener(new ClickDispatcher(this, 5));

        countDownTimer = new BombCountDownTimer(this, remainingTime, 0);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        stuntHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
