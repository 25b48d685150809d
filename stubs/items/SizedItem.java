// Stand-in for a library item ordered by the size in its description.
package items;

public final class SizedItem {
    public final ItemInfo info;

    public SizedItem(ItemInfo info) {
        this.info = info;
    }
}
