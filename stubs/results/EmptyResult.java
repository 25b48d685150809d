// Stand-in for a renamed ExoPlayer/Media3 internal (FlagSet.Builder): collects event flags, starting empty.
package results;

import android.util.SparseBooleanArray;

import dispatch.AdResult;

public final class EmptyResult {
    public final int kind;
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public EmptyResult(int kind) {
        this.kind = kind;
    }

    public EmptyResult add(int flag) {
        flags.append(flag, true);
        return this;
    }

    public AdResult build() {
        return new AdResult(flags.clone());
    }
}
