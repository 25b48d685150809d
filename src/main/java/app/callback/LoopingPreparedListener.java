/*
 * Starts a MediaPlayer as soon as it has prepared and sets it to loop, so the sound repeats until
 * it is stopped elsewhere.
 */
package app.callback;

import android.media.MediaPlayer;

import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;

/** Starts the prepared player and keeps it looping. */
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int requestCode = MainActivity.requestCode;
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }
}
