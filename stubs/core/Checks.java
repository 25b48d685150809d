// Stand-in for Kotlin's Intrinsics under the names layout/ calls (checkNotNullParameter, checkNotNullExpressionValue, areEqual, compare, checkNotNull, string concatenation).
package core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Appends suffix to base: concat(".preferences_pb", "settings") is "settings.preferences_pb". */
    public static String concat(String suffix, String base) {
        return base + suffix;
    }
}
