/*
 * Handles Handler messages in one of two modes. In mode 0 it reads the message code for an
 * AppOpenManager owner and returns false, which leaves the message to the Handler's own
 * handleMessage. Any other mode flushes a PendingQueue. For each request that is ready and not
 * cancelled, it builds the collected flags, gives the request a fresh builder and passes the key
 * and flags to the queue's dispatcher.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import com.dktlib.ironsourcelib.AppOpenManager;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;

import dispatch.PendingRequest;

import queues.PendingQueue;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageCallback
implements Handler.Callback {
    public final int mode;
    public final Object owner;

    public MessageCallback(Object object, int n) {
        this.mode = n;
        this.owner = object;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                ((AppOpenManager)this.owner).getClass();
                int n = message.what;
                return false;
            }
            default: {
                // Iterating a copy-on-write set walks a snapshot, so requests added or removed
                // during dispatch do not disturb this loop.
                for (PendingRequest pending : (CopyOnWriteArraySet<PendingRequest>)((PendingQueue)this.owner).pending) {
                    PendingQueue pendingQueue = (PendingQueue)this.owner;
                    ListenerSet.IterationFinishedEvent resultDispatcher = pendingQueue.dispatcher;
                    if (!pending.cancelled && pending.ready) {
                        FlagSet result = pending.result.build();
                        // The builder is replaced before the dispatcher runs, so flags added
                        // during that call go into the next batch.
                        pending.result = new FlagSet.Builder();
                        pending.ready = false;
                        resultDispatcher.invoke(pending.key, result);
                    }
                    // Stop early once another message is queued on the handler.
                    if (pendingQueue.holder.hasMessages(0)) break;
                }
                // Returning true marks the message handled, so the Handler's own handleMessage is
                // skipped.
                return true;
            }
        }
    }
}
