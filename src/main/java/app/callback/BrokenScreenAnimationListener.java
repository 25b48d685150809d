/*
 * Hides the broken-screen overlay once a fade on it finishes, for one of two activities chosen by
 * mode. Mode 0 reads ActiveBomActivity's binding, and any other value reads
 * SettingBomActiveActivity's. The stored activity reference is cast by mode, so the mode must
 * match the class of the activity passed in, or the cast throws ClassCastException.
 * BrokenScreenTask step 1 builds it with mode 0 and attaches it to a 2000 ms alpha fade on
 * screenBroken.
 */
package app.callback;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import app.binding.BombSettingBinding;
import binding.LayoutPlaySoundActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrokenScreenAnimationListener implements Animation.AnimationListener {

    /**
     * Fixed at construction. 0 picks ActiveBomActivity and every other value, negatives included,
     * picks SettingBomActiveActivity.
     */
    public final int mode;
    public final ActivityRef activity;

    public BrokenScreenAnimationListener(ActivityRef activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding = ((ActiveBomActivity) this.activity).binding;
                // The binding is read straight from the activity's field. While it is null, the
                // Kotlin helper throws UninitializedPropertyAccessException, so the fade must not
                // end before the activity has set its binding.
                if (layoutPlaySoundActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout screenBroken = layoutPlaySoundActivityBinding.screenBroken;
                Intrinsics.checkNotNullExpressionValue(screenBroken, "binding.screenBroken");
                // screenBroken goes to ViewVisibilityKt.gone only from this end callback, so this
                // listener leaves its visibility alone for the whole 2000 ms fade.
                ViewVisibilityKt.gone(screenBroken);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Same end-of-fade step for the bomb settings screen, reading its
                // BombSettingBinding instead.
                BombSettingBinding bombSettingBinding = ((SettingBomActiveActivity) this.activity).binding;
                if (bombSettingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout screenBroken2 = bombSettingBinding.screenBroken;
                Intrinsics.checkNotNullExpressionValue(screenBroken2, "binding.screenBroken");
                ViewVisibilityKt.gone(screenBroken2);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Start and repeat do nothing beyond checking that the animation is not null.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
