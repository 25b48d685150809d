/*
 * Runnable that ends the flash effect in PlayActivity. It hides flashView and, when hasFlash() is
 * true, turns off torch mode on the camera id that CameraManager lists first. Both kind branches
 * run the same steps.
 */
package app.callback;

import android.hardware.camera2.CameraManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;

public final class TorchOffTask implements Runnable {
    public final int kind;

    public final PlayActivity activity;

    public final CameraManager cameraManager;

    public TorchOffTask(PlayActivity playActivity, CameraManager cameraManager, int kind) {
        this.kind = kind;
        this.activity = playActivity;
        this.cameraManager = cameraManager;
    }

    // hides the flash overlay and switches the torch of the first camera off
    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");
                ((View) activity.getBinding().flashView).setVisibility(View.GONE);
                // The overlay is hidden before this block, so it goes away even if the torch call
                // fails. Any exception here, such as a camera access error or an empty id list, is
                // swallowed.
                try {
                    if (activity.hasFlash()) {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                    }
                } catch (Exception unused) {
                }
            }
            break;

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(cameraManager, "$cameraManager");
                ((View) activity.getBinding().flashView).setVisibility(View.GONE);
                try {
                    if (activity.hasFlash()) {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                    }
                } catch (Exception unused2) {
                }
            }
            break;
        }
    }
}
