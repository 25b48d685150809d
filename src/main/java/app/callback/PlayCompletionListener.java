/*
 * When playback reaches its end, pauses the activity's MediaPlayer and hands ActivityTask kind 1
 * to the UI thread.
 */
package app.callback;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import tasks.ActivityTask;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayActivity activity;

    public PlayCompletionListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer3 = activity.mediaPlayer;
        // A null field means the lateinit mediaPlayer was never assigned; Kotlin's exception is
        // thrown, and the throw after it never runs.
        if (mediaPlayer3 != null) {
            mediaPlayer3.pause();
            activity.runOnUiThread(new ActivityTask(activity, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }

}
