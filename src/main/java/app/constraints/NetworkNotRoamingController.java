/*
 * Handles work that must not run while roaming, using the shared network-state tracker and
 * matching WorkSpecs whose required network type is NOT_ROAMING.
 */
package app.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import workconstraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object state) {
        // Met only when connected and notRoaming; for example connected=true, notRoaming=false
        // returns true, so matched work is reported as not met.
        return !((NetworkState)state).connected || !((NetworkState)state).notRoaming;
    }
}
