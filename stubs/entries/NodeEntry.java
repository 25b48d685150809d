// Stand-in for a library list entry: wraps the item it stands for.
package entries;

public final class NodeEntry {
    public final NodeItem item;

    public NodeEntry(NodeItem item) {
        this.item = item;
    }
}
