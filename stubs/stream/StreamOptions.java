// Stand-in for a renamed library internal: options of a data stream.
package stream;

public final class StreamOptions {
}
