package tasks;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.ReloadActivity;

/**
 * A step run on a screen's UI thread. kind picks the step and the screen type:
 * 1 (PlayActivity): the horn sound has ended, so the horn goes back to its idle look;
 * 2 (ReloadActivity): the reload is done, so the gun gets a full magazine and the screen
 * returns to the gun with RESULT_OK.
 */
public final class ActivityTask implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                PlayActivity playActivity = (PlayActivity) activity;
                AnimationDrawable animation = playActivity.hornAnimation;
                if (animation != null) {
                    animation.stop();
                }
                playActivity.getBinding().hornView.setBackgroundResource(playActivity.horn.upRes);
                return;
            }
            default: {
                ReloadActivity reloadActivity = (ReloadActivity) activity;
                if (reloadActivity.isFinishing()) {
                    return;
                }
                MediaPlayer mediaPlayer = reloadActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    reloadActivity.mediaPlayer = null;
                }
                MyApplication.ammoCount = MyApplication.FULL_MAGAZINE;
                reloadActivity.setResult(Activity.RESULT_OK);
                reloadActivity.finish();
            }
        }
    }
}
