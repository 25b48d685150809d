/*
 * Routes clicks from ActiveGunActivity's controls to actions that read and write that activity's
 * fields directly: binding, the two menu flags, playMode, sensorManager, handler and menuTask. The
 * menu toggles slide views in or out with YoYo, and HideViewsCallback does the final hiding when
 * each slide-out ends. The play-mode choices change the three check icons, the fire button and the
 * accelerometer registration together, so these stay in step. The listener keeps no state of its
 * own. Every binding read throws if the activity has not set binding yet, so clicks must only
 * arrive after that.
 */
package app.callback;

import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;

import app.binding.ActivityGunBinding;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.DeviceCheck;

/**
 * One click handler for ActiveGunActivity, with the mode picking the action: 0 main menu, 1 sub
 * menu, 2 tap, 3 auto, 4 shake, 5 settings, anything else back. Every mode except back does
 * nothing unless DeviceCheck.isClickAllowed() is true.
 */
public final class GunClickListener implements android.view.View.OnClickListener {
    /**
     * Set at construction and only read in onClick. It picks the switch branch, and any value
     * outside 0 to 5 falls through to the back action.
     */
    public final int mode;
    /**
     * All changed state lives on this activity, so several listeners built for the same activity
     * share the menu flags and play mode through it.
     */
    public final ActiveGunActivity activity;

    public GunClickListener(ActiveGunActivity activeGunActivity, int i) {
        this.mode = i;
        this.activity = activeGunActivity;
    }

    @Override
    public final void onClick(View view) {

        int serial = this.mode;
        ActiveGunActivity gunActivity = this.activity;
        switch (serial) {


            case 0:
                int serial2 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState = MyApplication.state;
                // When the gate refuses the click nothing changes, not even isMenuShown, so the
                // flag keeps matching what is on screen.
                if (DeviceCheck.isClickAllowed()) {
                    // isMenuShown picks the direction: true runs the hide path below, false runs
                    // the show path in the else branch.
                    if (gunActivity.isMenuShown) {
                        // The side menu is not hidden here. HideViewsCallback with index 0 sets it
                        // GONE only when the 500 ms slide-out ends, so the motion stays visible.
                        YoYo.AnimationComposer onEnd = YoYo.with(Techniques.SlideOutRight).duration(500L).onEnd(new HideViewsCallback(gunActivity, 0));
                        ActivityGunBinding activityGunBinding = gunActivity.binding;
                        if (activityGunBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onEnd.playOn(activityGunBinding.sideMenu);
                        // The sub menu slides out only if it is open. isSubMenuShown is left
                        // unchanged, so the show path can bring the sub menu back together with
                        // the main menu.
                        if (gunActivity.isSubMenuShown) {
                            YoYo.AnimationComposer onEnd2 = YoYo.with(Techniques.SlideOutRight).duration(500L).onEnd(new HideViewsCallback(gunActivity, 1));
                            ActivityGunBinding activityGunBinding3 = gunActivity.binding;
                            if (activityGunBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            onEnd2.playOn(activityGunBinding3.subMenu);
                        }
                        // The top panel slides up and the space view slides down, and
                        // HideViewsCallback indexes 2 and 3 make them GONE afterwards. All the
                        // hiding views finish together after 500 ms.
                        YoYo.AnimationComposer onEnd3 = YoYo.with(Techniques.SlideOutUp).duration(500L).onEnd(new HideViewsCallback(gunActivity, 2));
                        ActivityGunBinding activityGunBinding4 = gunActivity.binding;
                        if (activityGunBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onEnd3.playOn(activityGunBinding4.topPanel);
                        YoYo.AnimationComposer onEnd4 = YoYo.with(Techniques.SlideOutDown).duration(500L).onEnd(new HideViewsCallback(gunActivity, 3));
                        ActivityGunBinding activityGunBinding5 = gunActivity.binding;
                        if (activityGunBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onEnd4.playOn(activityGunBinding5.space);
                        ActivityGunBinding activityGunBinding6 = gunActivity.binding;
                        if (activityGunBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The toggle icon changes at once, while the panels are still sliding out.
                        activityGunBinding6.menuToggleIcon.setImageResource(R.drawable.ic_showed);
                        // removeCallbacks runs before postDelayed, so at most one run of menuTask
                        // is pending, restarted at 500 ms to match the slide-out. With no task or
                        // no handler this step is skipped without error.
                        GunActivityTask runnable = gunActivity.menuTask;
                        if (runnable != null) {
                            Handler handler = gunActivity.handler;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            Handler handler2 = gunActivity.handler;
                            if (handler2 != null) {
                                handler2.postDelayed(runnable, 500L);
                            }
                        }
                    } else {
                        ActivityGunBinding activityGunBinding7 = gunActivity.binding;
                        if (activityGunBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The width is 230 dp converted to pixels and truncated by the int cast:
                        // density 2.0 gives 460 px and density 1.5 gives 345 px. The requestLayout
                        // on the next line is needed for the new width to be measured.
                        activityGunBinding7.menuContainer.getLayoutParams().width = (int) (gunActivity.getResources().getDisplayMetrics().density * 230.0F);
                        ActivityGunBinding activityGunBinding8 = gunActivity.binding;
                        if (activityGunBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding8.menuContainer.requestLayout();
                        ActivityGunBinding activityGunBinding9 = gunActivity.binding;
                        if (activityGunBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each view is made VISIBLE (0) before its slide-in starts. The hide path
                        // left it GONE, and a GONE view would not show the animation.
                        activityGunBinding9.sideMenu.setVisibility(0);
                        YoYo.AnimationComposer duration = YoYo.with(Techniques.SlideInRight).duration(500L);
                        ActivityGunBinding activityGunBinding10 = gunActivity.binding;
                        if (activityGunBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        duration.playOn(activityGunBinding10.sideMenu);
                        // The sub menu reopens only if it was open when the main menu closed,
                        // because the hide path leaves isSubMenuShown as it was.
                        if (gunActivity.isSubMenuShown) {
                            ActivityGunBinding activityGunBinding11 = gunActivity.binding;
                            if (activityGunBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityGunBinding11.subMenu.setVisibility(0);
                            YoYo.AnimationComposer duration2 = YoYo.with(Techniques.SlideInRight).duration(500L);
                            ActivityGunBinding activityGunBinding12 = gunActivity.binding;
                            if (activityGunBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            duration2.playOn(activityGunBinding12.subMenu);
                        }
                        ActivityGunBinding activityGunBinding13 = gunActivity.binding;
                        if (activityGunBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The top panel and the space view come back and slide in from the top and
                        // the bottom, the reverse of the hide path.
                        activityGunBinding13.topPanel.setVisibility(0);
                        YoYo.AnimationComposer duration3 = YoYo.with(Techniques.SlideInDown).duration(500L);
                        ActivityGunBinding activityGunBinding14 = gunActivity.binding;
                        if (activityGunBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        duration3.playOn(activityGunBinding14.topPanel);
                        ActivityGunBinding activityGunBinding15 = gunActivity.binding;
                        if (activityGunBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding15.space.setVisibility(0);
                        YoYo.AnimationComposer duration4 = YoYo.with(Techniques.SlideInUp).duration(500L);
                        ActivityGunBinding activityGunBinding16 = gunActivity.binding;
                        if (activityGunBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        duration4.playOn(activityGunBinding16.space);
                        ActivityGunBinding activityGunBinding17 = gunActivity.binding;
                        if (activityGunBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding17.menuToggleIcon.setImageResource(R.drawable.ic_extend);
                    }
                    // The flag flips as soon as the animations start, not when they end, so it
                    // records the state being moved to.
                    gunActivity.isMenuShown = !gunActivity.isMenuShown;
                    return;
                }
                return;


            // Toggles only the sub menu and leaves isMenuShown alone. Its slide-out uses
            // HideViewsCallback index 4, which hides the sub menu just as index 1 does.
            case 1:
                int i = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState1 = MyApplication.state;
                if (DeviceCheck.isClickAllowed()) {
                    if (gunActivity.isSubMenuShown) {
                        YoYo.AnimationComposer onEnd5 = YoYo.with(Techniques.SlideOutRight).duration(500L).onEnd(new HideViewsCallback(gunActivity, 4));
                        ActivityGunBinding activityGunBinding18 = gunActivity.binding;
                        if (activityGunBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onEnd5.playOn(activityGunBinding18.subMenu);
                    } else {
                        ActivityGunBinding activityGunBinding19 = gunActivity.binding;
                        if (activityGunBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding19.subMenu.setVisibility(0);
                        YoYo.AnimationComposer duration5 = YoYo.with(Techniques.SlideInRight).duration(500L);
                        ActivityGunBinding activityGunBinding20 = gunActivity.binding;
                        if (activityGunBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        duration5.playOn(activityGunBinding20.subMenu);
                    }
                    // As with the main menu, this flag flips when the animation starts.
                    gunActivity.isSubMenuShown = !gunActivity.isSubMenuShown;
                    return;
                }
                return;


            // Tap mode: playMode takes the activity's tapMode value, only the tap check shows as
            // true, and the activity stops receiving accelerometer events.
            case 2:
                int i2 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState2 = MyApplication.state;
                if (DeviceCheck.isClickAllowed()) {
                    gunActivity.playMode = gunActivity.tapMode;
                    ActivityGunBinding activityGunBinding21 = gunActivity.binding;
                    if (activityGunBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After any of the three mode clicks, exactly one check icon shows as true and
                    // the other two as false.
                    activityGunBinding21.tapCheck.setImageResource(R.drawable.ic_check_true);
                    ActivityGunBinding activityGunBinding22 = gunActivity.binding;
                    if (activityGunBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding22.autoCheck.setImageResource(R.drawable.ic_check_false);
                    ActivityGunBinding activityGunBinding23 = gunActivity.binding;
                    if (activityGunBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding23.shakeCheck.setImageResource(R.drawable.ic_check_false);
                    // If sensorManager was never set, this throws after playMode and the icons
                    // have already changed, so the screen shows tap mode while the listener may
                    // still be registered.
                    SensorManager sensorManager = gunActivity.sensorManager;
                    if (sensorManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                        throw null;
                    }
                    // Undoes the registration that shake mode makes, so sensor events no longer
                    // reach the activity in this mode.
                    sensorManager.unregisterListener(gunActivity);
                    ActivityGunBinding activityGunBinding24 = gunActivity.binding;
                    if (activityGunBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shake mode disables the fire button, so switching back to tap mode has to
                    // enable it again.
                    activityGunBinding24.fireButton.setEnabled(true);
                    if (gunActivity.isFireEnabled) {
                        ActivityGunBinding activityGunBinding25 = gunActivity.binding;
                        if (activityGunBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding25.fireButton.setEnabled(true);
                        return;
                    }
                    return;
                }
                return;


            // Auto mode follows the same steps as tap mode. Only the playMode value and the check
            // icon set to true differ.
            case 3:
                int i3 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState3 = MyApplication.state;
                if (DeviceCheck.isClickAllowed()) {
                    gunActivity.playMode = gunActivity.autoMode;
                    ActivityGunBinding activityGunBinding26 = gunActivity.binding;
                    if (activityGunBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding26.autoCheck.setImageResource(R.drawable.ic_check_true);
                    ActivityGunBinding activityGunBinding27 = gunActivity.binding;
                    if (activityGunBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding27.tapCheck.setImageResource(R.drawable.ic_check_false);
                    ActivityGunBinding activityGunBinding28 = gunActivity.binding;
                    if (activityGunBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding28.shakeCheck.setImageResource(R.drawable.ic_check_false);
                    SensorManager sensorManager2 = gunActivity.sensorManager;
                    if (sensorManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                        throw null;
                    }
                    sensorManager2.unregisterListener(gunActivity);
                    ActivityGunBinding activityGunBinding29 = gunActivity.binding;
                    if (activityGunBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding29.fireButton.setEnabled(true);
                    if (gunActivity.isFireEnabled) {
                        ActivityGunBinding activityGunBinding30 = gunActivity.binding;
                        if (activityGunBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityGunBinding30.fireButton.setEnabled(true);
                        return;
                    }
                    return;
                }
                return;


            // Shake mode: isShooting is cleared and the fire button disabled, so input comes
            // through the activity's sensor callbacks instead of the button.
            case 4:
                int i4 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState4 = MyApplication.state;
                if (DeviceCheck.isClickAllowed()) {
                    gunActivity.playMode = gunActivity.shakeMode;
                    gunActivity.isShooting = false;
                    ActivityGunBinding activityGunBinding31 = gunActivity.binding;
                    if (activityGunBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding31.shakeCheck.setImageResource(R.drawable.ic_check_true);
                    ActivityGunBinding activityGunBinding32 = gunActivity.binding;
                    if (activityGunBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding32.autoCheck.setImageResource(R.drawable.ic_check_false);
                    ActivityGunBinding activityGunBinding33 = gunActivity.binding;
                    if (activityGunBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding33.tapCheck.setImageResource(R.drawable.ic_check_false);
                    ActivityGunBinding activityGunBinding34 = gunActivity.binding;
                    if (activityGunBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding34.fireButton.setEnabled(false);
                    // A missing sensorManager throws here, after the icons and fire button have
                    // already switched to shake mode but before any listener is registered.
                    SensorManager sensorManager3 = gunActivity.sensorManager;
                    if (sensorManager3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                        throw null;
                    }
                    // accelerometer, normal delay
                    sensorManager3.registerListener(gunActivity, sensorManager3.getDefaultSensor(1), 3);
                    return;
                }
                return;


            // Opens SettingActivity with the current playMode and an isFromHome extra of false.
            // This activity is not finished, so it stays below the new screen.
            case 5:
                int i5 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                int appState5 = MyApplication.state;
                if (DeviceCheck.isClickAllowed()) {
                    Intent intent = new Intent(gunActivity, SettingActivity.class);
                    intent.putExtra("playMode", gunActivity.playMode);
                    intent.putExtra("isFromHome", false);
                    gunActivity.startActivity(intent);
                    return;
                }
                return;


            // Back skips the isClickAllowed gate, so it works even while other clicks are refused.
            default:
                int i6 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                gunActivity.onBackPressed();
                return;

        }
    }
}
