package app.callback;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.daimajia.androidanimations.library.YoYo;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;

/**
 * Runs once a YoYo animation has ended. Kind 1 hides the top panel, and every other kind hides the
 * list. Each hides its view only if no later tap has shown it again: kinds 0 and 1 test
 * isPanelVisible, and the others isListVisible.
 */
public final class PlayAnimatorCallback implements YoYo.AnimatorCallback {
    public final int kind;

    public final PlayActivity activity;

    public PlayAnimatorCallback(PlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // hides the view once its slide-out animation has finished
    @Override
    public final void call(Animator animator) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isPanelVisible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(View.GONE);
                }
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isPanelVisible) {
                    ((ConstraintLayout) activity.getBinding().panelLayout).setVisibility(View.GONE);
                }
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isListVisible) {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(View.GONE);
                }
            }
        }
    }
}
