// Stand-in for a renamed ExoPlayer/Media3 internal (ListenerSet.IterationFinishedEvent): tells a listener
// which events it was sent during an iteration.
package dispatch;

public interface ResultDispatcher {
    void dispatch(Object listener, AdResult flags);
}
