package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.timebomb.prank.gunsimulator.sound.real.databinding.GunActivityReloadBinding;

import app.callback.ActivityRef;
import app.ui.ClickDispatcher;
import tasks.ActivityTask;

/**
 * Opened by the gun screen when it is out of ammo (request code 1). The reload button
 * (ClickDispatcher 7) plays the reload and, three seconds later, ActivityTask kind 2 refills the
 * magazine and returns to the gun.
 */
public class ReloadActivity extends ActivityRef {
    public static int initFlag;

    public GunActivityReloadBinding binding;
    /** The gun's reload sound, looping while the reload runs. */
    public MediaPlayer mediaPlayer;
    public Handler handler;
    /** The pending end of the reload. */
    public ActivityTask reloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GunActivityReloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler(Looper.getMainLooper());
        binding.btnReload.setOnClickListener(new ClickDispatcher(this, 7));
        binding.icBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
