package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;
import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.R;

import app.ads.AdStateHolder;
import app.callback.ActivityRef;
import app.util.DispatchLambda;
import databinding.IntroBinding;
import layout.TaskWrapper;

/**
 * The intro slides. Each next control moves one slide on; after the last one the main screen
 * opens as a new task (TaskWrapper kind 7). The intro native ad goes into the IntroView's ad
 * container when ads can be shown (DispatchLambda kind 7).
 */
public final class IntroActivity extends ActivityRef {
    public IntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        View.OnClickListener next = v -> {
            if (binding.introView.advancePage()) {
                new TaskWrapper(this, 7).invoke();
            }
        };
        int[] nextIds = {R.id.txtNextBottom, R.id.txtNextTop, R.id.btnNextBottom, R.id.btnNextTop,
                R.id.btnNextCenter, R.id.imgNextBottom, R.id.imgNextTop};
        for (int id : nextIds) {
            binding.introView.findViewById(id).setOnClickListener(next);
        }

        new DispatchLambda(this, 7).invoke(AdStateHolder.canShowAds(this) ? 1 : 0);
    }
}
