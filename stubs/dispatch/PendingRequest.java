// Stand-in for a renamed ExoPlayer/Media3 internal (ListenerSet's listener holder): one listener (key),
// the flags collected for it, whether it is waiting for its iteration-finished event, and whether it
// was released.
package dispatch;

import com.google.android.exoplayer2.util.FlagSet;

public final class PendingRequest {
    public final Object key;
    public FlagSet.Builder result = new FlagSet.Builder();
    public boolean ready;
    public boolean cancelled;

    public PendingRequest(Object key) {
        this.key = key;
    }
}
