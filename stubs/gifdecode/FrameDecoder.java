// Stand-in for a renamed Glide internal (StandardGifDecoder): decodes the frames of a GIF's raw data.
package gifdecode;

import java.nio.ByteBuffer;

public final class FrameDecoder {
    public final ByteBuffer rawData;

    public FrameDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
