// Stand-in for a renamed library internal: makes data fetchers.
package stream;

import channel.DataChannel;

public interface StreamFactory {
    DataChannel buildDataFetcher(StreamSource source, StreamOptions options);

    DataChannel createEmptyLoader();
}
