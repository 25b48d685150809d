// Stand-in for a renamed Glide internal (ByteBufferUtil.SafeArray): a range of a byte array.
package buffers;

public final class ArraySlice {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
