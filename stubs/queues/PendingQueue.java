// Stand-in for a renamed ExoPlayer/Media3 internal (ListenerSet): the listeners, the event telling them
// an iteration finished, and the handler the iterations run on.
package queues;

import java.util.concurrent.CopyOnWriteArraySet;

import dispatch.MainHandler;
import dispatch.PendingRequest;
import dispatch.ResultDispatcher;

public final class PendingQueue {
    public final CopyOnWriteArraySet<PendingRequest> pending = new CopyOnWriteArraySet<>();
    public final ResultDispatcher dispatcher;
    public final MainHandler holder;

    public PendingQueue(ResultDispatcher dispatcher, MainHandler holder) {
        this.dispatcher = dispatcher;
        this.holder = holder;
    }
}
