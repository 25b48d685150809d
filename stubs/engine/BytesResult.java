// Stand-in for a renamed Glide internal (BytesResource): a byte-array resource.
package engine;

import norrelia.ResourceHolder;

public final class BytesResult implements ResourceHolder {
    private final byte[] bytes;

    public BytesResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
