// Stand-in for a library position helper: orders item positions.
package entries;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static int compare(long position, long other) {
        return Long.compare(position, other);
    }
}
