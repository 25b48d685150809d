/*
 * Maps an integer action code to a screen reaction that runs when a callback delivers a Kotlin
 * Unit. Code 0 presses back on a play screen. Code 1 switches a recharge screen into its charging
 * animation. Any other code locks the bomb settings and starts the countdown. accept casts the
 * value and hands it to handle, which switches on the same code again and casts host to the
 * activity class that code expects, so the code given at construction must match the kind of
 * activity passed in or a ClassCastException follows.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;
import app.action.ActionCallback;
import app.binding.BombSettingBinding;
import kotlin.Unit;
import rate.MaybeLaterCallback;

public final class ActivityEventHandler implements ActionCallback, MaybeLaterCallback {
    /**
     * Fixed at construction; 0 and 1 select their own branches and every other value falls to the
     * bomb-countdown branch.
     */
    public final int action;
    /**
     * Cast inside handle to PlayActivity, RechargeActivity or SettingBomActiveActivity depending
     * on action.
     */
    public final ActivityRef host;

    public ActivityEventHandler(ActivityRef host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        // All three branches do the same thing, so the incoming value must be a Unit whatever the
        // action; anything else fails the cast.
        switch (action) {
            case 0:
                handle((Unit) value);
                break;
            case 1:
                handle((Unit) value);
                break;
            default:
                handle((Unit) value);
                break;
        }

    }

    /**
     * The Unit argument carries no data and is never read; only action and host decide what
     * happens.
     */
    public final void handle(Unit it) {
        switch (action) {
            case 0: {
                PlayActivity playActivity = (PlayActivity) this.host;
                playActivity.onBackPressed();
                return;
            }
            case 1: {
                RechargeActivity rechargeActivity = (RechargeActivity) this.host;
                ((ImageView) rechargeActivity.getBinding().ivBattery).setImageResource(R.drawable.battery_background);
                ImageView imageView5 = (ImageView) rechargeActivity.getBinding().imageView5;
                ViewVisibilityKt.gone(imageView5);
                RelativeLayout relativeLayout = (RelativeLayout) rechargeActivity.getBinding().rlWarning;
                ViewVisibilityKt.gone(relativeLayout);
                AppCompatTextView appCompatTextView = (AppCompatTextView) rechargeActivity.getBinding().tvRecharge;
                ViewVisibilityKt.show(appCompatTextView);
                View view = rechargeActivity.getBinding().icBack;
                // 4 is View.INVISIBLE, so the back icon stops drawing but keeps its layout space,
                // unlike the gone calls above.
                view.setVisibility(4);
                ((LottieAnimationView) rechargeActivity.getBinding().lottieAnimationView).playAnimation();
                LottieAnimationView lottieAnimationView = (LottieAnimationView) rechargeActivity.getBinding().lottieAnimationView;
                ViewVisibilityKt.show(lottieAnimationView);
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) rechargeActivity.getBinding().lottieAnimationView;
                RechargeAnimatorListener callback = new RechargeAnimatorListener(rechargeActivity);
                lottieAnimationView2.addAnimatorListener(callback);
                return;
            }
            default: {
                SettingBomActiveActivity bombActivity = (SettingBomActiveActivity) this.host;
                BombSettingBinding bombSettingBinding = bombActivity.binding;
                // binding is re-read from the activity before each use; if it is null at any step,
                // throw null raises a NullPointerException and no timer is created.
                if (bombSettingBinding != null) {
                    View view = bombSettingBinding.btnMinus;
                    // Minus, plus and start are set to INVISIBLE (4); invisible views take no
                    // touch events, so they cannot be tapped while the countdown runs.
                    view.setVisibility(4);
                    BombSettingBinding bombSettingBinding2 = bombActivity.binding;
                    if (bombSettingBinding2 != null) {
                        View view2 = bombSettingBinding2.btnPlus;
                        view2.setVisibility(4);
                        BombSettingBinding bombSettingBinding3 = bombActivity.binding;
                        if (bombSettingBinding3 != null) {
                            View view3 = bombSettingBinding3.btnStart;
                            view3.setVisibility(4);
                            BombSettingBinding bombSettingBinding4 = bombActivity.binding;
                            if (bombSettingBinding4 != null) {
                                bombSettingBinding4.tvCountdown.setTextColor(Color.parseColor("#22F2FF"));
                                // The timer takes the duration chosen through
                                // BombTimeClickListener and is stored on the activity before
                                // start, so the activity holds the running instance.
                                BombCountDownTimer bombCountDownTimer = new BombCountDownTimer(bombActivity, bombActivity.countdownMillis, 1);
                                bombActivity.countDownTimer = bombCountDownTimer;
                                bombCountDownTimer.start();
                                return;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
        }
    }
}
