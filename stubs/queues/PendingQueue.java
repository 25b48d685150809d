// Stand-in for a renamed ExoPlayer/Media3 internal (ListenerSet): the listeners, the event telling them
// an iteration finished, and the handler the iterations run on.
package queues;

import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

import dispatch.PendingRequest;

public final class PendingQueue {
    public final CopyOnWriteArraySet<PendingRequest> pending = new CopyOnWriteArraySet<>();
    public final ListenerSet.IterationFinishedEvent<Object> dispatcher;
    public final HandlerWrapper holder;

    public PendingQueue(ListenerSet.IterationFinishedEvent<Object> dispatcher, HandlerWrapper holder) {
        this.dispatcher = dispatcher;
        this.holder = holder;
    }
}
