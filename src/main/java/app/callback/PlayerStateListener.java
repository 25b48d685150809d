package app.callback;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Ends playback once the player reports state 4. The index does not change the behavior, since
 * every branch does the same work.
 */
public final class PlayerStateListener implements Player.Listener {

    public final int index;
    public final Player player;

    /**
     * Only an ExoPlayer can be passed in, which keeps the later ExoPlayer cast valid. The
     * BasePlayer cast holds only if that ExoPlayer is one.
     */
    public PlayerStateListener(ExoPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    // State 4 means playback has ended
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        switch (index) {
            case 0:
                // The playWhenReady flag and every state other than 4 are ignored. The reset runs
                // before the stop.
                if (state == 4) {
                    ((BasePlayer) this.player).seekToDefaultPosition();
                    ((ExoPlayer) this.player).release();
                    return;
                }
                return;
            case 1:
                if (state == 4) {
                    ((BasePlayer) this.player).seekToDefaultPosition();
                    ((ExoPlayer) this.player).release();
                    return;
                }
                return;
            case 2:
                if (state == 4) {
                    ((BasePlayer) this.player).seekToDefaultPosition();
                    ((ExoPlayer) this.player).release();
                    return;
                }
                return;
            case 3:
                if (state == 4) {
                    ((BasePlayer) this.player).seekToDefaultPosition();
                    ((ExoPlayer) this.player).release();
                    return;
                }
                return;
            default:
                if (state == 4) {
                    ((BasePlayer) this.player).seekToDefaultPosition();
                    ((ExoPlayer) this.player).release();
                    return;
                }
                return;
        }
    }

    /**
     * Other player events need no handling here.
     */
    public void onPlayerEvent() {
    }
}
