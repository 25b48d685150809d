package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.callback.ActivityRef;
import app.callback.BombCountDownTimer;

/**
 * What the two bomb screens share: the running countdown (BombCountDownTimer), the current sound,
 * the handlers the explosion posts its follow-up steps on (BrokenScreenTask,
 * SettingBrokenScreenTask) and the cleanup of all of them when the screen goes away.
 */
public abstract class BombScreenActivity extends ActivityRef {
    public BombCountDownTimer countDownTimer;
    /** The explosion, stun and broken-glass sounds. */
    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler stuntHandler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    public Runnable stuntRunnable;

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        stuntHandler.removeCallbacksAndMessages(null);
        mediaPlayer = release(mediaPlayer);
        super.onDestroy();
    }

    /** Releases the player if there is one; returns null for the field that held it. */
    public static MediaPlayer release(MediaPlayer player) {
        if (player != null) {
            player.release();
        }
        return null;
    }
}
