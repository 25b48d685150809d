// Stand-in for a renamed library internal (a data fetcher handed out by a stream factory).
package channel;

public interface DataChannel {
}
