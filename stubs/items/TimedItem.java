// Stand-in for a library item ordered by time stamp.
package items;

public final class TimedItem {
    public final long timestamp;

    public TimedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
