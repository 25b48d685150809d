/*
 * One controller class covering several constraints, chosen by constraintType: 0 charging, 1
 * battery not low, 2 connected network, 3 unmetered network, 4 storage not low. The constructor
 * picks the matching tracker from the Trackers singleton, and matches and isConstrained switch on
 * the same type, so the tracker's state type (Boolean or NetworkState) lines up with the cast in
 * isConstrained.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

import workconstraints.NetworkState;

public final class TypedConstraintController extends ConstraintController {
    public final int constraintType;

    public TypedConstraintController(Context context, TaskExecutor taskExecutor, int constraintType) {
        // Nested conditional: 1 gives the battery-not-low tracker, 2 and 3 the network tracker, 4
        // the storage tracker, and any other value the charging tracker.
        super(constraintType != 1 ? constraintType != 2 ? constraintType != 3 ? constraintType != 4 ? (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker : (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker : (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker : (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker : (BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
        this.constraintType = constraintType;
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        switch (this.constraintType) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                {
                    NetworkType networkType = workSpec.constraints.requiredNetworkType;
                    // TEMPORARILY_UNMETERED counts only on Android R and later; on older versions
                    // such work does not match.
                    return networkType == NetworkType.UNMETERED
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
                }
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object state) {
        switch (this.constraintType) {
            case 0:
                return isBooleanConstrained((Boolean) state);
            case 1:
                return isBooleanConstrained((Boolean) state);
            case 2:
                return isNetworkConstrained((NetworkState) state);
            case 3:
                return isNetworkConstrained((NetworkState) state);
            default:
                return isBooleanConstrained((Boolean) state);
        }
    }

    public final boolean isNetworkConstrained(NetworkState state) {
        switch (this.constraintType) {
            case 2:
                // Type 2 needs a connected and validated network; connected=true, validated=false
                // is constrained.
                return !state.connected || !state.validated;
            default:
                // Type 3 needs a connected network that is not metered; connected=true,
                // metered=true is constrained.
                return !state.connected || state.metered;
        }
    }

    public final boolean isBooleanConstrained(Boolean state) {
        // Unboxes the state; notifyListener only calls this with a non-null state.
        return !state;
    }
}
