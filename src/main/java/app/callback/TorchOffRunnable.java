/*
 * Switches off the torch of the first camera that CameraManager lists, for ActiveGunActivity, and
 * swallows any exception from that attempt so a failure never reaches the caller. The mode, set at
 * construction, decides the rest. Mode 0 first checks AppMediaKt.isFlashOn and afterwards always
 * posts HideLoadingTask to the UI thread. Modes 1 and 2 only do the torch step. Any other value
 * also stops and hides the fire overlay that matches the selected gun.
 */
package app.callback;

import android.hardware.camera2.CameraManager;

import app.binding.ActivityGunBinding;
import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the torch off for ActiveGunActivity, and the mode picks any extra work.
 */
public final class TorchOffRunnable implements Runnable {
    public final int mode;
    /**
     * Supplied by the creator and used only for its camera id list and setTorchMode.
     */
    public final CameraManager cameraManager;
    public final ActiveGunActivity activity;

    public TorchOffRunnable(ActiveGunActivity activeGunActivity, CameraManager cameraManager, int i) {
        this.mode = i;
        this.activity = activeGunActivity;
        this.cameraManager = cameraManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int serial = this.mode;
        CameraManager cameraManager = this.cameraManager;
        ActiveGunActivity gunActivity = this.activity;
        switch (serial) {
            case 0:
                int serial2 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");


                // Only mode 0 asks isFlashOn first; the other modes try to switch the torch off
                // whatever its state.
                if (AppMediaKt.isFlashOn(gunActivity)) {
                    try {
                        if (gunActivity.hasFlash()) {
                            // Only the first listed camera id is used. An empty list throws, and
                            // the empty catch makes that a silent no-op, just like a failed
                            // setTorchMode.
                            String str = cameraManager.getCameraIdList()[0];
                            cameraManager.setTorchMode(str, false);
                        }
                    } catch (Exception unused) {
                    }
                }
                // This sits outside both the flash check and the try, so the UI-thread task is
                // posted whether the torch was on or not and whether switching it off worked.
                gunActivity.runOnUiThread(new app.ads.HideLoadingTask(3));
                return;
            case 1:
                int serial1 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");
                // Modes 1 and 2 do the same thing: hasFlash is checked, the torch is switched off,
                // and every path returns, including the exception path.
                try {
                    if (gunActivity.hasFlash()) {
                        String str2 = cameraManager.getCameraIdList()[0];
                        cameraManager.setTorchMode(str2, false);
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }

            case 2:
                int serial4 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");
                try {
                    if (gunActivity.hasFlash()) {
                        String str3 = cameraManager.getCameraIdList()[0];
                        cameraManager.setTorchMode(str3, false);
                        return;
                    }
                    return;
                } catch (Exception unused3) {
                    return;
                }
            default:
                int serial3 = ActiveGunActivity.state;
                Intrinsics.checkNotNullParameter(gunActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");
                // The torch step comes first and its failure is swallowed, so the overlay below is
                // always stopped.
                try {
                    if (gunActivity.hasFlash()) {
                        String str4 = cameraManager.getCameraIdList()[0];
                        cameraManager.setTorchMode(str4, false);
                    }
                } catch (Exception unused4) {
                }
                // This value picks the overlay: 1, 8 or 6 use altFireAnimation, and every other
                // value uses fireAnimation.
                if (AppMediaKt.getSelectedGun().type == 1 || AppMediaKt.getSelectedGun().type == 8 || AppMediaKt.getSelectedGun().type == 6) {
                    ActivityGunBinding activityGunBinding = gunActivity.binding;
                    if (activityGunBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The animation is cancelled and the view set INVISIBLE (4), which keeps its
                    // layout space, unlike GONE. The return leaves fireAnimation untouched for
                    // these gun types.
                    activityGunBinding.altFireAnimation.cancelAnimation();
                    ActivityGunBinding activityGunBinding2 = gunActivity.binding;
                    if (activityGunBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityGunBinding2.altFireAnimation.setVisibility(4);
                    return;
                }
                // Every other gun type uses fireAnimation, handled the same way.
                ActivityGunBinding activityGunBinding3 = gunActivity.binding;
                if (activityGunBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityGunBinding3.fireAnimation.cancelAnimation();
                ActivityGunBinding activityGunBinding4 = gunActivity.binding;
                if (activityGunBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityGunBinding4.fireAnimation.setVisibility(4);
                return;

        }
    }
}
