package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;

import app.binding.SettingBinding;
import app.callback.ActivityRef;
import app.callback.SettingClickListener;

/**
 * Settings: language, the flash, sound and vibrate switches (saved in the preferences named by
 * the package, read by the gun and horn screens), privacy policy and back.
 */
public final class SettingActivity extends ActivityRef {
    public SettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.switchFlash.setChecked(AppMediaKt.isFlashOn(this));
        binding.switchSound.setChecked(AppMediaKt.isSoundOn(this));
        binding.switchVibrate.setChecked(AppMediaKt.isVibrateOn(this));

        binding.btnLanguage.setOnClickListener(new SettingClickListener(this, 0));
        binding.btnFlash.setOnClickListener(new SettingClickListener(this, 1));
        binding.btnBack.setOnClickListener(new SettingClickListener(this, 2));
        binding.btnSound.setOnClickListener(new SettingClickListener(this, 3));
        binding.btnVibrate.setOnClickListener(new SettingClickListener(this, 4));
        binding.btnPrivacy.setOnClickListener(new SettingClickListener(this, 5));
    }
}
