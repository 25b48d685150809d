/*
 * Ends RechargeActivity when its animation finishes, reporting RESULT_RECHARGED to the activity
 * that started it. The start, repeat and cancel callbacks only check that the Animator argument is
 * not null.
 */
package app.callback;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;

public final class RechargeAnimatorListener implements Animator.AnimatorListener {
    public final RechargeActivity activity;

    public RechargeAnimatorListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        // The result is set before finish so the caller's onActivityResult receives it;
        // PlayActivity opens this screen with REQUEST_RECHARGE.
        this.activity.setResult(PlayActivity.RESULT_RECHARGED);
        this.activity.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
