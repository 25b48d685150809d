// Stand-in for a renamed library internal: a data fetcher for one source and its options.
package stream;

import channel.DataChannel;

public final class DataStream implements DataChannel {
    public final StreamSource source;
    public final StreamOptions options;

    public DataStream(StreamSource source, StreamOptions options) {
        this.source = source;
        this.options = options;
    }
}
