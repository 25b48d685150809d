/*
 * Inflates gun_activity_reload and looks up its views by id once, keeping them in final fields so
 * the reload screen can switch the warning, the loading dots and the reload animation without
 * further lookups.
 */
package com.timebomb.prank.gunsimulator.sound.real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * Views of the reload screen (layout gun_activity_reload).
 */
public final class GunActivityReloadBinding {
    /** Root of the screen. */
    public final LinearLayout root;
    /** Back icon. */
    public final ImageView icBack;
    /** Reload button. */
    public final LinearLayout btnReload;
    /** Out-of-ammo warning. */
    public final ImageView ivWanning;
    /** Loading dots. */
    public final LottieAnimationView loadingDot;
    /** Reload animation, loading_gun once reloading. */
    public final LottieAnimationView animationView;
    /** Status text. */
    public final TextView tvLoading;

    /**
     * findViewById returns null when the layout has no view with that id, so a field can be null
     * if the layout changes; the root cast needs a LinearLayout root.
     */
    private GunActivityReloadBinding(View rootView) {
        root = (LinearLayout) rootView;
        icBack = rootView.findViewById(R.id.icBack);
        btnReload = rootView.findViewById(R.id.btnReload);
        ivWanning = rootView.findViewById(R.id.ivWanning);
        loadingDot = rootView.findViewById(R.id.loadingDot);
        animationView = rootView.findViewById(R.id.animationView);
        tvLoading = rootView.findViewById(R.id.tvLoading);
    }

    public static GunActivityReloadBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; getRoot returns the view to pass to
        // setContentView.
        return new GunActivityReloadBinding(inflater.inflate(R.layout.gun_activity_reload, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
