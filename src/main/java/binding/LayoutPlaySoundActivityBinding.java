package binding;

import static app.binding.BindingViews.required;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of the active bomb screen (ActiveBomActivity, layout bomb_activity_active). The
 * countdown view holds the bomb and its two time labels; the explosion view holds the two effect
 * animations; the broken-glass image and the white stun overlay lie over both.
 */
public final class LayoutPlaySoundActivityBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout viewCount;
    public final ImageView ivBomb;
    public final TextView tvTimeBomb;
    public final TextView tvCountdown;
    public final ConstraintLayout viewExplode;
    public final LottieAnimationView lottieExplosion;
    public final LottieAnimationView lottieEffect;
    public final ImageView ivBrokenScreen;
    public final ConstraintLayout screenBroken;
    public final ImageView icBack;

    private LayoutPlaySoundActivityBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.viewCount = required(root, R.id.view_count);
        this.ivBomb = required(root, R.id.iv_bomb);
        this.tvTimeBomb = required(root, R.id.tv_time_bomb);
        this.tvCountdown = required(root, R.id.tv_countdown);
        this.viewExplode = required(root, R.id.view_explode);
        this.lottieExplosion = required(root, R.id.lottie_explosion);
        this.lottieEffect = required(root, R.id.lottie_effect);
        this.ivBrokenScreen = required(root, R.id.iv_broken_screen);
        this.screenBroken = required(root, R.id.screen_broken);
        this.icBack = required(root, R.id.ic_back);
    }

    public static LayoutPlaySoundActivityBinding inflate(LayoutInflater inflater) {
        return new LayoutPlaySoundActivityBinding(inflater.inflate(R.layout.bomb_activity_active, null, false));
    }
}
