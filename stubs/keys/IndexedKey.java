// Stand-in for a library key ordered by index, then by value.
package keys;

public final class IndexedKey {
    public final int index;
    public final String value;

    public IndexedKey(int index, String value) {
        this.index = index;
        this.value = value;
    }
}
