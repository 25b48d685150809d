/*
 * Handles taps on three PlayActivity controls with one class, chosen by kind: opening the settings
 * screen, toggling the side list, and toggling the top panel with its icon. The toggles read and
 * flip the activity's isListVisible and isPanelVisible flags as soon as an animation starts.
 * PlayAnimatorCallback reads the same flags when a slide-out ends to decide whether the view
 * should really become GONE. Showing sets a view VISIBLE before sliding it in, because a GONE view
 * would animate unseen.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;
import app.util.DeviceCheck;

public final class PlayClickListener implements View.OnClickListener {
    public final int kind;

    public final PlayActivity activity;

    public PlayClickListener(PlayActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    // 0: open the settings, 1: slide the list in or out, otherwise: slide the top panel in or out
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SettingActivity.class);
                // Both flags go to SettingActivity as boolean extras under these exact key
                // strings.
                intent.putExtra("isFromHome", false);
                intent.putExtra("isFromTaser", true);
                activity.startActivity(intent);
            }
            break;

            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isListVisible) {
                    // The list stays laid out while it slides away. Callback kind 2 sets it GONE
                    // only after the 500 ms animation ends, unless a later tap showed it again.
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(500)
                            .onEnd(new PlayAnimatorCallback(activity, 2))
                            .playOn((RecyclerView) activity.getBinding().recyclerView);
                } else {
                    ((RecyclerView) activity.getBinding().recyclerView).setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.SlideInRight)
                            .duration(500)
                            .playOn((RecyclerView) activity.getBinding().recyclerView);
                }
                // The flag flips at once, not when the animation ends. Tapping again within the
                // 500 ms sets it back to true, so callback kind 2 then leaves the list visible.
                activity.isListVisible = !activity.isListVisible;
            }
            break;

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unless DeviceCheck.isClickAllowed() is true, nothing happens here: the panel,
                // the icon and the flag all stay as they are.
                if (DeviceCheck.isClickAllowed()) {
                    if (activity.isPanelVisible) {
                        // The list slides out with the panel, but isListVisible is left true, so
                        // the list returns when the panel is shown again. Callback kind 0
                        // therefore checks isPanelVisible, not isListVisible.
                        if (activity.isListVisible) {
                            YoYo.with(Techniques.SlideOutRight)
                                    .duration(500)
                                    .onEnd(new PlayAnimatorCallback(activity, 0))
                                    .playOn((RecyclerView) activity.getBinding().recyclerView);
                        }
                        // The icon changes at once, while the panel is still sliding.
                        YoYo.with(Techniques.SlideOutUp)
                                .duration(500)
                                .onEnd(new PlayAnimatorCallback(activity, 1))
                                .playOn((ConstraintLayout) activity.getBinding().panelLayout);
                        ((ImageView) activity.getBinding().toggleIcon).setImageResource(R.drawable.ic_showed);
                    } else {
                        // Only a list that was open before the panel hid is brought back.
                        if (activity.isListVisible) {
                            ((RecyclerView) activity.getBinding().recyclerView).setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.SlideInRight)
                                    .duration(500)
                                    .playOn((RecyclerView) activity.getBinding().recyclerView);
                        }
                        ((ConstraintLayout) activity.getBinding().panelLayout).setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.SlideInDown)
                                .duration(500)
                                .playOn((ConstraintLayout) activity.getBinding().panelLayout);
                        ((ImageView) activity.getBinding().toggleIcon).setImageResource(R.drawable.ic_extend);
                    }
                    // Flipped right after the animations start, so callback kinds 0 and 1 see the
                    // new value. For example, hiding and then showing within 500 ms leaves both
                    // views visible.
                    activity.isPanelVisible = !activity.isPanelVisible;
                }
            }
        }
    }
}
