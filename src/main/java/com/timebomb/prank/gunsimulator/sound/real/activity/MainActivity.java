package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;

import java.io.IOException;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.ads.AdViewHolder;
import app.binding.ItemLayoutBinding;
import app.callback.ActivityRef;
import app.callback.ConsentDismissListener;
import app.callback.LoopingPreparedListener;
import app.callback.OpenActivityClickListener;
import app.callback.TypeTextTask;

/**
 * The home screen: types "Get\nReady!" over the menu, then shows the bomb, gun and horn
 * categories and the settings button, with a looping tune while it is in front.
 */
public final class MainActivity extends ActivityRef {
    private static final String TAG = "MainActivity";
    /** The request code of every screen opened from here. */
    public static int requestCode = 1;
    /** Delay between two typed steps of "Get\nReady!". */
    private static final long TYPE_STEP_MILLIS = 150L;

    public ItemLayoutBinding binding;
    public MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.nav_activity_main, null, false);
        binding = new ItemLayoutBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.btnBomb),
                (ImageView) root.findViewById(R.id.btnGun),
                (ImageView) root.findViewById(R.id.btnHorn),
                (TextView) root.findViewById(R.id.txt_title),
                (LottieAnimationView) root.findViewById(R.id.lottieReady),
                (ImageView) root.findViewById(R.id.btnSetting),
                (RelativeLayout) root.findViewById(R.id.rlReady),
                (TextView) root.findViewById(R.id.tvReady),
                (TextView) root.findViewById(R.id.tvPrivacy),
                (AppCompatTextView) root.findViewById(R.id.tvPrivacyOptions));
        setContentView(root);

        binding.icon.setOnClickListener(new OpenActivityClickListener(this, 0));
        binding.subtitle.setOnClickListener(new OpenActivityClickListener(this, 1));
        binding.background.setOnClickListener(new OpenActivityClickListener(this, 2));
        binding.thumbnail.setOnClickListener(new OpenActivityClickListener(this, 3));
        binding.extra.setOnClickListener(v -> showPrivacyOptions(0));
        binding.overlay.setOnClickListener(v -> showPrivacyOptions(1));
        updatePrivacyOptions();
        AdStateHolder.loadScreenBanner(this, ViewVisibilityKt.homeBannerConfig, AdManager.INSTANCE.getBannerHolderMain());
        // The category screens' interstitials (INTER_BOMB, INTER_GUN, INTER_TASER) load ahead.
        if (!"0".equals(ViewVisibilityKt.bombInterConfig)) AdManager.INSTANCE.loadInterstitialAd(this, AdManager.interHolderBomb);
        if (!"0".equals(ViewVisibilityKt.gunInterConfig)) AdManager.INSTANCE.loadInterstitialAd(this, AdManager.interHolderGun);
        if (!"0".equals(ViewVisibilityKt.taserInterConfig)) AdManager.INSTANCE.loadInterstitialAd(this, AdManager.interHolderTaser);

        // Steps 0 to 8 type the letters, step 9 ends the typing.
        for (int step = 0; step <= 9; step++) {
            handler.postDelayed(new TypeTextTask(this, step), (step + 1) * TYPE_STEP_MILLIS);
        }
    }

    /** Called by the last typing step: the "Get Ready!" cover goes and the menu can be used. */
    public void onTypingFinished() {
        binding.container.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        startMusic();
    }

    @Override
    protected void onStop() {
        stopMusic();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainActivity.requestCode) {
            // Back from a category or the settings: the consent state may have changed meanwhile.
            updatePrivacyOptions();
        }
    }

    /** The privacy-options entries show only when the consent manager says they are required. */
    private void updatePrivacyOptions() {
        int visibility = privacyOptionsRequired() ? View.VISIBLE : View.GONE;
        binding.extra.setVisibility(visibility);
        binding.overlay.setVisibility(visibility);
    }

    private static boolean privacyOptionsRequired() {
        AdViewHolder consentManager = AppMediaKt.consentManager;
        return consentManager != null && consentManager.isPrivacyOptionsRequired();
    }

    private void showPrivacyOptions(int type) {
        AdViewHolder consentManager = AppMediaKt.consentManager;
        if (consentManager != null) {
            consentManager.showPrivacyOptionsForm(this, new ConsentDismissListener(this, type));
        }
    }

    /** Starts the looping tune when the sound setting is on; LoopingPreparedListener plays it. */
    private void startMusic() {
        if (mediaPlayer != null || !AppMediaKt.isSoundOn(this)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            afd = getResources().openRawResourceFd(R.raw.nav_main_loop);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnPreparedListener(new LoopingPreparedListener());
            player.prepareAsync();
            mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot play the home tune", e);
            player.release();
        } finally {
            closeQuietly(afd);
        }
    }

    /** The player keeps its own copy of the descriptor, so a failed close changes nothing. */
    private static void closeQuietly(AssetFileDescriptor afd) {
        if (afd == null) {
            return;
        }
        try {
            afd.close();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot close the home tune", e);
        }
    }

    private void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
