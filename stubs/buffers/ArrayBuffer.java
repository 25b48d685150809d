// Stand-in for Compose's MutableVector storage: a growable object array with a given initial capacity.
package buffers;

public final class ArrayBuffer {
    public Object[] items;
    public int size;

    public ArrayBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
