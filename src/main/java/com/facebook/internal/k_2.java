package com.facebook.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * Views of the reload screen (layout gun_activity_reload). Despite the package it belongs to the
 * app; the fields keep the short names ClickDispatcher reads.
 */
public final class k_2 {
    /** Root of the screen. */
    public final LinearLayout a;
    /** Back icon. */
    public final ImageView b;
    /** Reload button (btnReload). */
    public final LinearLayout c;
    /** Out-of-ammo warning (ivWanning). */
    public final ImageView d;
    /** Loading dots (loadingDot). */
    public final LottieAnimationView e;
    /** Reload animation (animationView), loading_gun once reloading. */
    public final LottieAnimationView f;
    /** Status text (tvLoading). */
    public final TextView g;

    private k_2(View root) {
        a = (LinearLayout) root;
        b = root.findViewById(R.id.icBack);
        c = root.findViewById(R.id.btnReload);
        d = root.findViewById(R.id.ivWanning);
        e = root.findViewById(R.id.loadingDot);
        f = root.findViewById(R.id.animationView);
        g = root.findViewById(R.id.tvLoading);
    }

    public static k_2 inflate(LayoutInflater inflater) {
        return new k_2(inflater.inflate(R.layout.gun_activity_reload, null, false));
    }

    public LinearLayout getRoot() {
        return a;
    }
}
