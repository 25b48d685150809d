// Stand-in for Compose's SnapshotIdSet iterator block (a sequence { } suspend lambda): yields the set's members in ascending order.
package app.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class SparseIntIterator implements Function2<Object, Object, Object> {
    public final SparseIntSet set;

    public SparseIntIterator(SparseIntSet set, Continuation completion) {
        this.set = set;
    }

    /** Called by the sequence with its scope and continuation; hands all members to the scope at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        List<Integer> members = new ArrayList<>();
        if (set.overflow != null) {
            for (int value : set.overflow) {
                members.add(value);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((set.low & (1L << bit)) != 0) {
                members.add(set.offset + bit);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((set.high & (1L << bit)) != 0) {
                members.add(set.offset + 64 + bit);
            }
        }
        return ((SequenceScope<Integer>) scope).yieldAll(members.iterator(), (Continuation) continuation);
    }
}
