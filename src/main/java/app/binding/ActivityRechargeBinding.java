/*
 * Inflates gun_activity_recharge with no parent and keeps each of the recharge screen's views in a
 * final field, resolved once from the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/** Views of the recharge screen (layout gun_activity_recharge). */
public final class ActivityRechargeBinding {
    public final RelativeLayout root;
    public final ImageView icBack;
    public final ImageView ivBattery;
    public final LottieAnimationView lottieAnimationView;
    /** The "tap here" hint under the battery. */
    public final ImageView imageView5;
    public final RelativeLayout rlWarning;
    public final AppCompatTextView tvRecharge;

    /**
     * Casting the inflated view to RelativeLayout fixes the layout's root type. The lookups use
     * findViewById, so an id missing from the layout gives a null field rather than an exception.
     */
    private ActivityRechargeBinding(View view) {
        root = (RelativeLayout) view;
        icBack = view.findViewById(R.id.icBack);
        ivBattery = view.findViewById(R.id.ivBattery);
        lottieAnimationView = view.findViewById(R.id.lottieAnimationView);
        imageView5 = view.findViewById(R.id.imageView5);
        rlWarning = view.findViewById(R.id.rlWarning);
        tvRecharge = view.findViewById(R.id.tvRecharge);
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        // The tree comes back unattached because the parent is null and attachToRoot is false.
        return new ActivityRechargeBinding(inflater.inflate(R.layout.gun_activity_recharge, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
