// Stand-in for OkHttp's Util.EMPTY_BYTE_ARRAY.
package bytes;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
