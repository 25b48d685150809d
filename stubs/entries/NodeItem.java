// Stand-in for a library list item: its position in the list.
package entries;

public final class NodeItem {
    public final long position;

    public NodeItem(long position) {
        this.position = position;
    }
}
