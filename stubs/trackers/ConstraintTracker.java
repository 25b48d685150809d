// Stand-in for WorkManager's ConstraintTracker: holds one device state and tells the registered constraint controllers when it changes.
package trackers;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.constraints.ConstraintController;
import executor.TaskExecutor;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    /** The registered ConstraintControllers. */
    public final Set listeners = new LinkedHashSet();
    public Object currentState;
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** Reads the current state from the device. */
    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Stores a new state and hands it to every controller on the main thread; an unchanged state is ignored. */
    public void setState(Object newState) {
        List<ConstraintController> controllers;
        synchronized (lock) {
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            controllers = new ArrayList<>((Set<ConstraintController>) listeners);
        }
        taskExecutor.getMainThreadExecutor().execute(() -> {
            for (ConstraintController controller : controllers) {
                controller.state = newState;
                controller.notifyListener(controller.listener, newState);
            }
        });
    }
}
