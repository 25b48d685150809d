// Stand-in for Media3 DefaultTrackSelector's FORMAT_VALUE_ORDERING: orders format values, with -1 (unset) first.
package selection;

import com.google.common.collect.Ordering;

import layout.MultiComparator;

public final class Constraints {
    public static final Ordering<Integer> ORDERING = Ordering.from(new MultiComparator(10));

    private Constraints() {
    }
}
