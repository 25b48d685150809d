// Stand-in for shrinker-outlined Kotlin helpers: a no-op checked cast and a two-part string concatenation.
package android.support.v4.media;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static Object checkCast(Object value) {
        return value;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
