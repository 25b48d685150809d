package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.content.Intent;
import android.os.Bundle;

import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.databinding.ActivityLanguageBinding;

import admanager.AdManager;
import app.callback.ActivityRef;
import app.callback.LanguageClickHandler;
import app.util.DispatchLambda;
import kotlin.jvm.functions.Function1;

/**
 * Language picker. A tap on a row selects it (LanguageClickHandler type 0, which also loads the
 * native ad once) and hands its code to the toolbar (DispatchLambda kind 6). The toolbar's right
 * button saves and applies it (LanguageClickHandler type 2, then the toolbar's code); its left
 * button closes the screen when it was opened from the settings (type 1, extra isFromHome).
 */
public final class LanguageActivity extends ActivityRef {
    private ActivityLanguageBinding binding;
    /** Opened from the settings screen rather than on first start. */
    public boolean fromSettings;
    /** The native ad has been requested on this screen. */
    public boolean nativeRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        fromSettings = getIntent().getBooleanExtra("isFromHome", false);
        if (!fromSettings) {
            // The intro's native ad (NATIVE_INTRO) and this screen's interstitial (INTER_LANGUAGE).
            if ("1".equals(ViewVisibilityKt.introAdsConfig)) AdManager.INSTANCE.preloadNativeAd(this, AdManager.nativeHolderIntro);
            if ("1".equals(ViewVisibilityKt.languageInterConfig)) AdManager.INSTANCE.loadInterstitialAd(this, AdManager.interHolderLanguage);
        }

        binding.toolbar.setTitle(R.string.language_title);
        binding.toolbar.setOnClickLeft(new LanguageClickHandler(this, 1));
        binding.toolbar.setOnClickRight(new LanguageClickHandler(this, 2));
        Function1 onPick = new LanguageClickHandler(this, 0);
        Function1 toolbarLanguage = new DispatchLambda(binding.toolbar, 6);
        binding.languageList.onLanguageSelected = code -> {
            onPick.invoke(code);
            return toolbarLanguage.invoke(code);
        };
    }

    public ActivityLanguageBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        if (fromSettings) {
            super.onBackPressed();
        }
    }

    /**
     * Leaves the picker once a language is saved: back to a fresh main screen when opened from the
     * settings, on to the intro on first start.
     */
    public static void applySelection(LanguageActivity activity) {
        if (activity.fromSettings) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, IntroActivity.class));
        }
        activity.finish();
    }
}
