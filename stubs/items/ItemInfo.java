// Stand-in for a library item description: its size.
package items;

public final class ItemInfo {
    public final int size;

    public ItemInfo(int size) {
        this.size = size;
    }
}
