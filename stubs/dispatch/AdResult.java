// Stand-in for a renamed ExoPlayer/Media3 internal (FlagSet): the set of event flags collected for one
// listener during an iteration.
package dispatch;

import android.util.SparseBooleanArray;

public final class AdResult {
    private final SparseBooleanArray flags;

    public AdResult(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
