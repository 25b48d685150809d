/*
 * Runs when a YoYo slide-out on ActiveGunActivity finishes and makes one view GONE, so the view
 * leaves the layout only after its animation has played. The index, set at construction, picks the
 * view: 0 the side menu, 1 the sub menu, 2 the top panel, 3 the space view, and any other value
 * the sub menu again. GunClickListener creates these together with the slide-out animations it
 * starts.
 */
package app.callback;

import android.animation.Animator;
import android.view.View;

import app.binding.ActivityGunBinding;
import com.daimajia.androidanimations.library.YoYo;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewsCallback implements YoYo.AnimatorCallback {
    /**
     * Picks the view to hide. GunClickListener passes 0 to 3 when it closes the whole menu and 4
     * when it closes only the sub menu.
     */
    public final int index;
    public final ActiveGunActivity activity;


    public HideViewsCallback(ActiveGunActivity activeGunActivity, int i) {
        this.index = i;
        this.activity = activeGunActivity;
    }

    @Override
    public final void call(Animator animator) {
        int i = this.index;
        ActiveGunActivity gunActivity = this.activity;
        // Each branch reads the activity's binding when the animation ends, not when the callback
        // was created.
        switch (i) {


            case 0:
                int i2 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                ActivityGunBinding activityGunBinding = gunActivity.binding;
                // The binding must still be set when the animation ends; if it is not, the call
                // throws instead of hiding anything.
                if (activityGunBinding != null) {
                    activityGunBinding.sideMenu.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 1:
                int i3 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                ActivityGunBinding activityGunBinding2 = gunActivity.binding;
                if (activityGunBinding2 != null) {
                    activityGunBinding2.subMenu.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


            case 2:
                int i4 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                ActivityGunBinding activityGunBinding3 = gunActivity.binding;
                if (activityGunBinding3 != null) {
                    activityGunBinding3.topPanel.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 3:
                int i5 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                ActivityGunBinding activityGunBinding4 = gunActivity.binding;
                if (activityGunBinding4 != null) {
                    // The space view is hidden through ViewVisibilityKt.gone rather than
                    // setVisibility. The check before it throws if the binding's space field is
                    // null.
                    View view = activityGunBinding4.space;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.space");
                    ViewVisibilityKt.gone(view);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


            // Reached with index 4 from the sub-menu toggle; the effect is the same as case 1.
            default:
                int i6 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                ActivityGunBinding activityGunBinding5 = gunActivity.binding;
                if (activityGunBinding5 != null) {
                    activityGunBinding5.subMenu.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

        }
    }
}
