/*
 * Base class for one kind of work constraint: a subclass decides which WorkSpecs need it (matches)
 * and whether a tracker state blocks it (isConstrained). updateMatches rebuilds the matched ids
 * and registers this controller with the shared tracker, or removes it, under the tracker's lock.
 * The first controller to register reads the tracker's initial state and starts tracking.
 * notifyListener then reports the matched ids to the WorkConstraintsTracker's callback as met or
 * not met, so listener must be set before updateMatches for anything to be reported.
 */
package app.constraints;

import androidx.work.Logger;

import model.WorkSpec;

import trackers.ConstraintTracker;

import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

/** Abstract class for managing constraints. */
public abstract class ConstraintController {

    /**
     * Ids of the WorkSpecs from the latest updateMatches call that need this constraint; cleared
     * and refilled on each call.
     */
    public final ArrayList matchedWorkIds = new ArrayList<>();
    /**
     * Tracker state copied when this controller registers; while it is null, notifyListener
     * reports the matched work as not met.
     */
    public Object state;
    /**
     * When non-null this must be a WorkConstraintsTracker, because notifyListener casts it.
     */
    public ConstraintListener listener;
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** Check whether a WorkSpec requires this constraint. */
    public abstract boolean matches(WorkSpec workSpec);

    /** Check whether the tracker's state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object state);

    public final void updateMatches(Collection workSpecs) {
        matchedWorkIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) workSpecs) {
            if (matches(workSpec)) {
                matchedWorkIds.add(workSpec.id);
            }
        }
        // With no matches the controller leaves the tracker, and tracking stops only if this
        // removal empties the listener collection, so other controllers sharing the tracker keep
        // it running.
        if (matchedWorkIds.isEmpty()) {
            synchronized (tracker.lock) {
                if (tracker.listeners.remove(this) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking();
                }
            }
        } else {
            synchronized (tracker.lock) {
                // add returns false when this controller is already registered, so the state is
                // not re-read on repeat calls.
                if (tracker.listeners.add(this)) {
                    // The first listener starts tracking and reads the initial state.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().u(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    state = tracker.currentState;
                    notifyListener(listener, state);
                }
            }
        }
        // Runs on every path, so the listener hears about the current matches even when
        // registration did not change.
        notifyListener(listener, state);
    }

    /**
     * Notify the {@link ConstraintListener} with all the workSpec Ids (using
     * {@link #matches(WorkSpec)}) matching for their constraint.
     */
    public final void notifyListener(ConstraintListener listener, Object state) {
        if (matchedWorkIds.isEmpty() || listener == null) {
            return;
        }

        // A null state falls to the else branch and counts as not met.
        if (state != null && !isConstrained(state)) {
            WorkConstraintsTracker stateTracker = (WorkConstraintsTracker) listener;
            synchronized (stateTracker.lock) {
                ArrayList unconstrainedWorkSpecIds = new ArrayList<>();

                for (String workSpecId : (ArrayList<String>) matchedWorkIds) {
                    // An id is reported only if the tracker finds every constraint of that work
                    // met, not just this one; the callback is still called when the resulting list
                    // is empty.
                    if (stateTracker.areAllConstraintsMet(workSpecId)) {
                        Logger.get().u(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                        unconstrainedWorkSpecIds.add(workSpecId);
                    }
                }

                WorkConstraintsCallback callback = stateTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsMet(unconstrainedWorkSpecIds);
                }
            }
        } else {
            WorkConstraintsTracker stateTracker = (WorkConstraintsTracker) listener;
            synchronized (stateTracker.lock) {
                WorkConstraintsCallback callback = stateTracker.callback;
                if (callback != null) {
                    // The controller's own list is passed, so a later updateMatches clears and
                    // refills what the callback received.
                    callback.onAllConstraintsNotMet(matchedWorkIds);
                }
            }
        }
    }
}
