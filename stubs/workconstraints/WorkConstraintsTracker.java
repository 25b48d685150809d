// Stand-in for WorkManager's WorkConstraintsTracker: runs one controller per constraint and reports work whose constraints are all met.
package workconstraints;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

import app.constraints.ConstraintController;
import app.constraints.ConstraintListener;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.TypedConstraintController;
import executor.TaskExecutor;
import model.WorkSpec;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final Object lock = new Object();
    /**
     * Nothing in this class calls callback. WorkManager's tracker passes it the ids whose
     * constraints are all met whenever a controller reports.
     */
    public final WorkConstraintsCallback callback;
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[] {
                new TypedConstraintController(appContext, taskExecutor, 0),
                new TypedConstraintController(appContext, taskExecutor, 1),
                new TypedConstraintController(appContext, taskExecutor, 4),
                new TypedConstraintController(appContext, taskExecutor, 2),
                new TypedConstraintController(appContext, taskExecutor, 3),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
        };
    }

    /** False when any controller tracking this id holds a state that blocks it. */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.state;
                if (controller.matchedWorkIds.contains(workSpecId) && state != null && controller.isConstrained(state)) {
                    Logger.get().u(TAG, String.format("Work %s constrained by %s", workSpecId,
                            controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /** Tracks the constraints of these work specs; every controller reports once all are updated. */
    public void replace(Iterable<WorkSpec> workSpecs) {
        List<WorkSpec> specs = new ArrayList<>();
        for (WorkSpec workSpec : workSpecs) {
            specs.add(workSpec);
        }
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                controller.listener = null;
            }
            for (ConstraintController controller : controllers) {
                controller.updateMatches(specs);
            }
            for (ConstraintController controller : controllers) {
                controller.listener = this;
                controller.notifyListener(this, controller.state);
            }
        }
    }

    /** Stops tracking every constraint. */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                controller.updateMatches(new ArrayList<>());
            }
        }
    }
}
