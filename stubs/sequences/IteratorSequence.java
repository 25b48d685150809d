// Stand-in for Kotlin's sequence { } builder result: a Sequence whose iterator runs the given suspend block.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorSequence implements Sequence<Integer> {
    public final Object block;
    public final int flags;

    public IteratorSequence(Object block, int flags) {
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Iterator<Integer> iterator() {
        return SequencesKt.iterator((Function2) block);
    }
}
