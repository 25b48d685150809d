/*
 * Runs one deferred step on the gun screen, picked by action. Action 0, and any value other than 1
 * or 2, opens ReloadActivity for result and passes the activity's playMode. Action 1 widens the
 * gun layout to 280 dp, and action 2 stops and hides the fire animation that matches the selected
 * gun type. Each run reads the activity's binding at that moment.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.ReloadActivity;

import app.binding.ActivityGunBinding;
import kotlin.jvm.internal.Intrinsics;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;

public final class GunActivityTask implements Runnable {
    public final int action;
    public final ActiveGunActivity activity;

    public GunActivityTask(ActiveGunActivity activity, int action) {
         this.action = action;
         this.activity = activity;
    }

    @Override
    public void run() {
        ActivityGunBinding binding;
        switch (this.action) {
            case 0:
                // The result comes back to the activity under REQUEST_RELOAD, with playMode passed
                // as an extra.
                this.activity.startActivityForResult(
                        new Intent(this.activity, ReloadActivity.class).putExtra("playMode", this.activity.playMode), ActiveGunActivity.REQUEST_RELOAD);
                break;
            case 1:
                // Throws NullPointerException if the activity is null, before the binding is
                // touched.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                binding = this.activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Converts 280 dp to pixels: a density of 2.0 gives 560 and 2.75 gives 770,
                    // and the cast truncates any fraction. Changing the existing LayoutParams
                    // object does not lay the view out again, hence the requestLayout below.
                    binding.layoutGun.getLayoutParams().width = (int) ((float) 280 * this.activity.getResources().getDisplayMetrics().density);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.layoutGun.requestLayout();
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Gun types 1, 8 and 6 fire through altFireAnimation and all others through
                // fireAnimation. Only the matching view is cancelled and hidden.
                if (AppMediaKt.getSelectedGun().type == 1 || AppMediaKt.getSelectedGun().type == 8 || AppMediaKt.getSelectedGun().type == 6) {
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.altFireAnimation.cancelAnimation();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // INVISIBLE hides the view but keeps its space in the layout.
                    binding.altFireAnimation.setVisibility(View.INVISIBLE);
                } else {
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.fireAnimation.cancelAnimation();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.fireAnimation.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Same launch as action 0.
                this.activity.startActivityForResult(
                        new Intent(this.activity, ReloadActivity.class).putExtra("playMode", this.activity.playMode), ActiveGunActivity.REQUEST_RELOAD);
        }
    }
}
