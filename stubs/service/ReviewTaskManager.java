// Stand-in for Play Review's internal service-connection manager (a renamed copy of a Play Core
// internal class, no public name): keeps the pending requests and runs them on the main looper.
package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewTaskManager {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger;
    public final Context context;
    private Handler handler;

    public ReviewTaskManager(Context context, PlayLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Handler getHandler() {
        synchronized (lock) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }
}
