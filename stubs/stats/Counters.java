// Stand-in for Compose's global semantics-id counter: every new layout node takes the next number.
package stats;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counters {
    public static final AtomicInteger nodeCount = new AtomicInteger();

    private Counters() {
    }
}
