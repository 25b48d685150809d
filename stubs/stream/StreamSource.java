// Stand-in for a renamed library internal: where a data stream comes from.
package stream;

public enum StreamSource {
    DEFAULT
}
