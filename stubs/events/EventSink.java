// Stand-in for a renamed library internal listener: told when a resource is ready.
package events;

public interface EventSink {
    void onResourceReady(Object resource);
}
