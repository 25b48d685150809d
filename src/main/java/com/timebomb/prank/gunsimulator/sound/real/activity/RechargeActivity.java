package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;

import app.binding.ActivityRechargeBinding;
import app.callback.ActivityEventHandler;
import app.callback.ActivityRef;
import app.ui.ClickDispatcher;
import kotlin.Unit;

/**
 * Opened by the horn screen when its battery is empty (request code 100). A tap on the screen
 * (ActivityEventHandler action 1) starts the charging animation; when it ends,
 * RechargeAnimatorListener returns result 1. Back (ClickDispatcher 6) leaves without charging.
 */
public class RechargeActivity extends ActivityRef {
    public static int initFlag;

    private ActivityRechargeBinding binding;

    public ActivityRechargeBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.icBack.setOnClickListener(new ClickDispatcher(this, 6));
        ActivityEventHandler chargeHandler = new ActivityEventHandler(this, 1);
        binding.root.setOnClickListener(view -> chargeHandler.accept(Unit.INSTANCE));
    }
}
