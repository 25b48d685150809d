/*
 * Inflates bomb_activity_setting and resolves every view of the bomb setup screen through
 * BindingViews.required. A layout lacking any listed id therefore fails at construction with a
 * NullPointerException that names the id, instead of failing later at first use.
 */
package app.binding;

import static app.binding.BindingViews.required;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of the bomb setup screen (SettingBomActiveActivity, layout bomb_activity_setting):
 * the bomb with its time label, the countdown, the minus / value / plus row, the start button,
 * the explosion view with its two effect animations, the broken-glass image and the white stun
 * overlay.
 */
public final class BombSettingBinding {
    public final ConstraintLayout root;
    public final ImageView icBack;
    public final TextView tvTimer;
    public final ImageView ivBomb;
    public final TextView tvTimeBomb;
    public final TextView tvCountdown;
    public final LinearLayout lnSetTime;
    public final TextView btnMinus;
    public final TextView tvTimeValue;
    public final TextView btnPlus;
    public final TextView btnStart;
    public final ConstraintLayout viewExplode;
    public final LottieAnimationView lottieExplosion;
    public final LottieAnimationView lottieEffect;
    public final ImageView ivBrokenScreen;
    public final ConstraintLayout screenBroken;

    /**
     * Lookups run in field order, so the first missing id stops construction and later fields are
     * never resolved. The cast also requires a ConstraintLayout as the layout's root.
     */
    private BombSettingBinding(View root) {
        this.root = (ConstraintLayout) root;
        // These ids are snake_case (ic_back, tv_timer), unlike the camelCase ids of the gun and
        // play bindings, so a field named icBack here maps to a different resource id.
        this.icBack = required(root, R.id.ic_back);
        this.tvTimer = required(root, R.id.tv_timer);
        this.ivBomb = required(root, R.id.iv_bomb);
        this.tvTimeBomb = required(root, R.id.tv_time_bomb);
        this.tvCountdown = required(root, R.id.tv_countdown);
        this.lnSetTime = required(root, R.id.ln_set_time);
        this.btnMinus = required(root, R.id.btn_minus);
        this.tvTimeValue = required(root, R.id.tv_time_value);
        this.btnPlus = required(root, R.id.btn_plus);
        this.btnStart = required(root, R.id.btn_start);
        this.viewExplode = required(root, R.id.view_explode);
        this.lottieExplosion = required(root, R.id.lottie_explosion);
        this.lottieEffect = required(root, R.id.lottie_effect);
        this.ivBrokenScreen = required(root, R.id.iv_broken_screen);
        this.screenBroken = required(root, R.id.screen_broken);
    }

    public static BombSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree is returned unattached, and callers
        // reach its top view through the public root field.
        return new BombSettingBinding(inflater.inflate(R.layout.bomb_activity_setting, null, false));
    }
}
