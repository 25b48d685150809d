// Stand-in for Guava's ComparisonChain, renamed by the shrinker: chains comparisons until one is non-zero.
package com.google.common.collect;

import java.util.Comparator;

public final class g0_2 {
    private final int result;

    private g0_2(int result) {
        this.result = result;
    }

    /** Starts a chain from the result of a first comparison. */
    public static g0_2 f(int result) {
        return new g0_2(result < 0 ? -1 : result > 0 ? 1 : 0);
    }

    public g0_2 a(int left, int right) {
        return result != 0 ? this : f(Integer.compare(left, right));
    }

    public g0_2 b(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : f(comparator.compare(left, right));
    }

    public int e() {
        return result;
    }
}
