package app.util;

import android.app.Activity;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;

import app.ads.FullScreenCallback;
import app.callback.HideTorchViewCoroutine;
import app.callback.ShowTorchViewCoroutine;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A Runnable whose job is picked by kind.
 * 6: shows a loaded interstitial (first = InterstitialAd, second = the Activity, third = the
 * ad callback, told through FullScreenCallback mode 1).
 * 19 (and any other kind): the horn strobe, run on its own thread while the horn is held
 * (first = PlayActivity, second = CameraManager, third = Vibrator). Every STROBE_MILLIS it switches
 * the torch (when flash is on and there is one) and the on-screen flash between on and off, and
 * vibrates on each "on" when vibrate is on. It stops when PlayActivity.isCheckFlash turns false or
 * the thread is interrupted, and leaves torch and flash off.
 */
public final class DispatchRunnable implements Runnable {
    public static final long STROBE_MILLIS = 100L;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                InterstitialAd interstitialAd = (InterstitialAd) first;
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(third, 1));
                interstitialAd.show((Activity) second);
                return;
            }
            default:
                strobe((PlayActivity) first, (CameraManager) second, (Vibrator) third);
        }
    }

    private static void strobe(PlayActivity activity, CameraManager cameraManager, Vibrator vibrator) {
        boolean torch = AppMediaKt.isFlashOn(activity) && activity.hasFlash();
        boolean vibrate = vibrator != null && AppMediaKt.isVibrateOn(activity);
        boolean on = false;
        try {
            while (activity.isCheckFlash && !Thread.currentThread().isInterrupted()) {
                on = !on;
                if (torch) {
                    setTorch(cameraManager, on);
                }
                onMain(activity, on ? new ShowTorchViewCoroutine(activity, null) : new HideTorchViewCoroutine(activity, null));
                if (on && vibrate) {
                    vibrate(vibrator);
                }
                Thread.sleep(STROBE_MILLIS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (on) {
            if (torch) {
                setTorch(cameraManager, false);
            }
            onMain(activity, new HideTorchViewCoroutine(activity, null));
        }
    }

    private static void setTorch(CameraManager cameraManager, boolean on) {
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], on);
        } catch (Exception ignored) {
            // a busy or missing camera leaves the torch as it is
        }
    }

    private static void onMain(PlayActivity activity, Function2 block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("deprecation")
    private static void vibrate(Vibrator vibrator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(STROBE_MILLIS / 2, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(STROBE_MILLIS / 2);
        }
    }
}
